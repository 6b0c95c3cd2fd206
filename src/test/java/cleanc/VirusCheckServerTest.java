package cleanc;

import static org.junit.Assert.*;

import app.matrix.util.HttpClient;
import app.proto.Address;
import app.proto.AddressBook;
import app.proto.VirusCheckResponse;
import java.util.List;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.VirusCheckServer;

@RunWith(RobolectricTestRunner.class)
public class VirusCheckServerTest {
    static Address app(String pkg, String signature) {
        Address a = new Address();
        a.line1 = pkg;
        a.line2 = "1.0";
        a.city = signature;
        return a;
    }

    @Test
    public void flagsListedPackagesAndSignaturesThroughTheAppsClient() throws Exception {
        VirusCheckServer server = new VirusCheckServer(0, "com.bad.app", "badc0de");
        try {
            AddressBook book = new AddressBook();
            book.addresses = new Address[]{app("com.good.app", "0a0a"), app("com.bad.app", "1b1b"), app("com.signed.bad", "badc0de")};
            VirusCheckResponse answer = Executors.newSingleThreadExecutor().submit(() -> HttpClient.sendProtoRequest(
                    RuntimeEnvironment.getApplication(), server.url(), book, VirusCheckResponse.class)).get();
            assertEquals(List.of("com.bad.app", "com.signed.bad"), List.of(answer.riskPackages));
            assertEquals(List.of("com.good.app", "com.bad.app", "com.signed.bad"), server.received);
        } finally {
            server.stop();
        }
    }
}
