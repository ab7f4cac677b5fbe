/*
 * Serializes a method trace reply into an encoded protocol payload. encode builds headers from a
 * fresh ReplyMessage carrying requestId and the incoming command. It then puts only the non-null
 * reply fields into data, wraps them with version, type and headers, and passes the JSON text to
 * PayloadCodec.encode.
 */
package unnamed;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.tlog.protocol.model.reply.base.PerformanceInfo;
import com.taobao.android.tlog.protocol.model.reply.base.RemoteFileInfo;
import com.taobao.android.tlog.protocol.model.reply.base.UploadTokenInfo;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

public class MethodTraceReply {
    public String replyType = "TLOG.Protocol.MethodTraceReply";
    public String type = "REPLY";
    public String uploadId;
    public RemoteFileInfo[] remoteFileInfos;
    public String tokenType;
    public UploadTokenInfo tokenInfo;
    public Map extraInfo;
    public PerformanceInfo performanceInfo;


    /**
     * Returns null for a null message before any headers are built.
     */
    public String encode(String requestId, CommandMessage message) throws UnsupportedEncodingException {
        if (message == null) {
            return null;
        }

        ReplyMessage replyMessage = new ReplyMessage();
        replyMessage.requestId = requestId;
        Map headers = ReplyHeaders.build(replyMessage, message);

        JSONObject body = new JSONObject();
        // Absent fields are left out of data instead of being written as null.
        if (uploadId != null) {
            body.put("uploadId", uploadId);
        }
        if (remoteFileInfos != null) {
            body.put("remoteFileInfos", remoteFileInfos);
        }
        if (tokenType != null) {
            body.put("tokenType", tokenType);
        }
        if (tokenInfo != null) {
            body.put("tokenInfo", tokenInfo);
        }
        if (extraInfo != null) {
            body.put("extraInfo", extraInfo);
        }
        if (performanceInfo != null) {
            body.put("performanceInfo", performanceInfo);
        }

        JSONObject result = new JSONObject();
        // forward is read after ReplyHeaders.build; when it holds bytes they are decoded as UTF-8
        // and nested under forward.content.
        if (replyMessage.forward != null) {
            Map forward = new LinkedHashMap();
            forward.put("content", new String(replyMessage.forward, "utf-8"));
            result.put("forward", forward);
        }
        result.put("version", ProtocolInfo.version);
        result.put("type", type);
        result.put("headers", headers);
        result.put("data", body);

        return PayloadCodec.encode(result.toString());
    }
}
