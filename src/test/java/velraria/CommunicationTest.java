/*
 * Checks that Communication.getServerList fails with a specific exception when no OPC server can
 * be reached. A local address without DCOM gives JIException, and a name that cannot resolve gives
 * UnknownHostException. Each test fills the shared instance through one helper before asking for
 * the list.
 */
package velraria;

import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.UnknownHostException;

import org.jinterop.dcom.common.JIException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * No OPC server is reachable here, so only the errors Utgard raises are checked.
 */
@Timeout(value = 30, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class CommunicationTest {

    /**
     * getInstance returns the same object to every test, so every connection field is set here and
     * nothing left by an earlier test leaks in.
     */
    private Communication communicationWith(String host) {
        Communication communication = Communication.getInstance();
        communication.setHost(host);
        communication.setDomain("WORKGROUP");
        communication.setUser("operador");
        communication.setPassword("segredo");
        return communication;
    }

    @Test
    void serverListOnAHostWithoutDcomThrowsJIException() {
        // The loopback address resolves, so the lookup succeeds and the expected failure is the
        // DCOM-level JIException.
        assertThrows(JIException.class, communicationWith("127.0.0.1")::getServerList);
    }

    @Test
    void serverListOnAHostThatDoesNotResolveThrowsUnknownHostException() {
        // Names under .invalid are reserved never to resolve, so the failure comes from the name
        // lookup itself.
        assertThrows(UnknownHostException.class, communicationWith("host.invalid")::getServerList);
    }
}
