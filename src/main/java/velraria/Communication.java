package velraria;

import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.jinterop.dcom.common.JIException;
import org.openscada.opc.dcom.list.ClassDetails;
import org.openscada.opc.lib.common.AlreadyConnectedException;
import org.openscada.opc.lib.common.ConnectionInformation;
import org.openscada.opc.lib.da.Server;
import org.openscada.opc.lib.list.Categories;
import org.openscada.opc.lib.list.Category;
import org.openscada.opc.lib.list.ServerList;

/**
 * Settings of the communication with an OPC DA server, through the Utgard library: host, domain,
 * user, password, prog id and an on/off flag. There is one instance, given by getInstance().
 */
public class Communication {

    private static final Communication instance = new Communication();

    private String host;
    private String domain;
    private String user;
    private String password;
    private String progId;
    private boolean enabled;

    /**
     * Server opened by connect(). It is null until the first connect.
     */
    private Server server;

    /**
     * Utgard asks each Server for a scheduler. Its thread is only started when a task is
     * scheduled.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    private Communication() {
    }

    public static Communication getInstance() {
        return instance;
    }

    /**
     * Prog ids of the OPC DA servers registered on the host, asked with the stored user, password
     * and domain.
     */
    public String[] getServerList() throws IllegalArgumentException, UnknownHostException, JIException {
        ServerList serverList = new ServerList(host, user, password, domain);
        Collection<ClassDetails> details = serverList.listServersWithDetails(
                new Category[]{Categories.OPCDAServer10, Categories.OPCDAServer20, Categories.OPCDAServer30},
                new Category[]{});
        String[] list = new String[details.size()];
        int i = 0;
        for (ClassDetails detail : details) {
            list[i++] = detail.getProgId();
        }
        return list;
    }

    /**
     * Connects to the server with the stored prog id.
     */
    public void connect() throws IllegalArgumentException, UnknownHostException, JIException, AlreadyConnectedException {
        ConnectionInformation ci = new ConnectionInformation();
        ci.setHost(host);
        ci.setDomain(domain);
        ci.setUser(user);
        ci.setPassword(password);
        ci.setProgId(progId);
        server = new Server(ci, scheduler);
        server.connect();
    }

    /**
     * Item ids of the connected server, read with its flat browser.
     */
    public String[] getTags() throws IllegalArgumentException, UnknownHostException, JIException {
        Collection<String> tags = server.getFlatBrowser().browse();
        return tags.toArray(new String[0]);
    }

    /**
     * Ends the connection opened by connect(). Does nothing when none is open.
     */
    public void disconnect() {
        if (server != null) {
            server.disconnect();
            server = null;
        }
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProgId() {
        return progId;
    }

    public void setProgId(String progId) {
        this.progId = progId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
