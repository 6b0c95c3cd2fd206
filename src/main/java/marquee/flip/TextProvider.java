package marquee.flip;

/**
 * Interface definition for retrieving text from the messages list.
 */
public interface TextProvider {

    /**
     * Return text object
     *
     * @return text
     */
    CharSequence getText();
}
