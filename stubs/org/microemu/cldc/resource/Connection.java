/*
 * The handset's "resource:" protocol, which MicroEmulator lacks: Connector finds it by the
 * package name org.microemu.cldc.<protocol>. It opens the named file from the class path.
 */
package org.microemu.cldc.resource;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.InputConnection;

import org.microemu.cldc.ClosedConnection;

public class Connection implements ClosedConnection, InputConnection {
    private String name;

    public javax.microedition.io.Connection open(String url) throws IOException {
        name = url.substring(url.indexOf(':') + 1);
        return this;
    }

    public InputStream openInputStream() throws IOException {
        InputStream in = Connection.class.getResourceAsStream("/" + name);
        if (in == null) {
            throw new IOException("no resource " + name);
        }
        return in;
    }

    public DataInputStream openDataInputStream() throws IOException {
        return new DataInputStream(openInputStream());
    }

    public void close() {
    }
}
