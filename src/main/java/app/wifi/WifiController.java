/*
 * Operations to scan Wi-Fi, connect to, disconnect from and remove networks, with init and
 * release.
 */
package app.wifi;

public interface WifiController {
    void init();

    void scan();

    boolean isScanning();

    boolean  canConnect( WifiNetwork network);

    boolean connect( WifiNetwork network, String password);

    void disconnect();

    boolean remove( WifiNetwork network);

    void release();
}
