// Stands in for the FTP test server (FTP test, its folder browser and JSpeedTest FTP download/upload):
// Apache FtpServer on 127.0.0.1 with one user whose home holds a download file and a writable upload/ folder.
package stubserver;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.stream.Stream;

final class FtpStub {

    /** The app's default FTP user name and password (FtpTestPresenter). */
    static final String USER = "ftpuser";
    static final String PASSWORD = "YOUR_FTP_PASSWORD";
    static final String FILE = "1MB.bin";

    private final Path home;
    private final FtpServer server;
    private final int port;

    FtpStub() throws IOException, FtpException {
        home = Files.createTempDirectory("stub-ftp");
        Files.createDirectories(home.resolve("upload"));
        byte[] data = new byte[1 << 20];
        new Random(1).nextBytes(data);
        Files.write(home.resolve(FILE), data);

        DataConnectionConfigurationFactory dataConnections = new DataConnectionConfigurationFactory();
        dataConnections.setPassiveAddress("127.0.0.1");
        dataConnections.setActiveLocalAddress("127.0.0.1");
        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("127.0.0.1");
        listenerFactory.setPort(0);
        listenerFactory.setDataConnectionConfiguration(dataConnections.createDataConnectionConfiguration());
        Listener listener = listenerFactory.createListener();

        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName(USER);
        user.setPassword(PASSWORD);
        user.setHomeDirectory(home.toString());
        user.setAuthorities(List.of(new WritePermission()));
        users.save(user);

        FtpServerFactory serverFactory = new FtpServerFactory();
        serverFactory.addListener("default", listener);
        serverFactory.setUserManager(users);
        server = serverFactory.createServer();
        server.start();
        port = listener.getPort();
    }

    int port() {
        return port;
    }

    void stop() throws IOException {
        server.stop();
        try (Stream<Path> files = Files.walk(home)) {
            for (Path file : (Iterable<Path>) files.sorted(Comparator.reverseOrder())::iterator) Files.delete(file);
        }
    }
}
