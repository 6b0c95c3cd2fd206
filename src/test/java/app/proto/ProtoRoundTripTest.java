/*
 * Builds a two-book Bookshelf, serializes it with MessageNano and parses the bytes into a new
 * Bookshelf. It checks that the fields that were set survive and that unset ones read back at
 * their defaults.
 */
package app.proto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import org.junit.Test;

public class ProtoRoundTripTest {

    @Test
    public void bookshelfSurvivesSerializeAndParse() throws Exception {
        Book first = new Book();
        first.title = "Networks";
        first.tags = new String[] {"wifi", "speed"};
        // This value is larger than any int, so the field has to round-trip as a 64-bit value.
        first.publishedAt = 1_700_000_000_000L;
        Book second = new Book();
        second.author = "A. Writer";
        second.status = 3;
        Bookshelf shelf = new Bookshelf();
        shelf.pages = new Book[] {first, second};

        byte[] bytes = MessageNano.toByteArray(shelf);
        Bookshelf parsed = MessageNano.mergeFrom(new Bookshelf(), bytes);

        // getSerializedSize must agree with the number of bytes actually written.
        assertEquals(bytes.length, shelf.getSerializedSize());
        assertEquals(2, parsed.pages.length);
        assertEquals("Networks", parsed.pages[0].title);
        assertArrayEquals(new String[] {"wifi", "speed"}, parsed.pages[0].tags);
        assertEquals(1_700_000_000_000L, parsed.pages[0].publishedAt);
        assertEquals("A. Writer", parsed.pages[1].author);
        assertEquals(3, parsed.pages[1].status);
        // fields left at their defaults come back as defaults
        assertEquals("", parsed.pages[1].title);
        // An unset repeated field parses as an empty array, not null.
        assertEquals(0, parsed.pages[1].tags.length);
        assertEquals(0, parsed.count);
    }
}
