/*
 * Contract for per-socket TLS handling: report support, match a socket, configure TLS with
 * hostname and OkHttp protocols, then read the selected protocol.
 */
package net.ralmero;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter
{
    void configureTls(final SSLSocket sslSocket, final String hostname, final List<? extends Protocol> protocols);
    
    String getSelectedProtocol(final SSLSocket sslSocket);
    
    boolean isSupported();
    
    boolean matchesSocket(final SSLSocket sslSocket);
}
