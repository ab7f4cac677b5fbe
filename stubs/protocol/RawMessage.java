// Stand-in for an unserved library's protocol.RawMessage: one message's type and raw bytes, as handed to a Handler.
package protocol;

public class RawMessage {
    public final byte[] data;
    public final int type;

    public RawMessage(byte[] data, int type) {
        this.data = data;
        this.type = type;
    }
}
