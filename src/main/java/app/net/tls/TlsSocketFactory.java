/*
 * Wraps another SSLSocketFactory and limits every SSL socket it creates to TLSv1.1 and TLSv1.2.
 * Each createSocket overload forwards to the delegate and passes the result through
 * applyProtocols, while the cipher suite lists come straight from the delegate.
 */
package app.net.tls;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Aktiviert TLSv1.1 und TLSv1.2 auf jedem erzeugten Socket
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * setEnabledProtocols replaces the socket's enabled list, so any protocol not named here is
     * turned off; it throws IllegalArgumentException if the socket supports neither listed name it
     * is given.
     */
    private static final String[] PROTOCOLS = new String[] { "TLSv1.1", "TLSv1.2" };
    final SSLSocketFactory delegate;

    /**
     * Constructor
     * @param delegate : Factory to use
     */
    public TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    private Socket applyProtocols(Socket socket) {
        // Sockets that are not SSLSocket are returned unchanged.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(PROTOCOLS);
        }
        return socket;
    }

    @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        return applyProtocols(delegate.createSocket(s, host, port, autoClose));
    }

    @Override public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override public Socket createSocket(String host, int port) throws IOException {
        return applyProtocols(delegate.createSocket(host, port));
    }

    @Override public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
            throws IOException {
        return applyProtocols(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override public Socket createSocket(InetAddress host, int port) throws IOException {
        return applyProtocols(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
        return applyProtocols(delegate.createSocket(address, port, localAddress, localPort));
    }
}
