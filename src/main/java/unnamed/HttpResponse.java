/*
 * Holds one HTTP response's headers, body stream, content type and length. Headers sit in a
 * case-insensitive map, so lookups ignore the case of header names.
 */
package unnamed;

import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class HttpResponse {
    public Map headers;
    public InputStream content;
    public String contentType;
    public long contentLength;

    public HttpResponse() {
        this.headers = new CaseInsensitiveHashMap();
    }

    public void addHeader(String key, String value) {
        this.headers.put(key, value);
    }

    /**
     * Nulling the stream after closing makes a second close a no-op.
     */
    public void close() throws IOException {
        if (this.content != null) {
            this.content.close();
            this.content = null;
        }

    }

    public InputStream getContent() {
        return this.content;
    }

    public long getContentLength() {
        return this.contentLength;
    }

    public Map getHeaders() {
        return this.headers;
    }

    public String getContentType() {
        return this.contentType;
    }

    public void setContent(InputStream content) {
        this.content = content;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    /**
     * Replaces the entries rather than the map object, so the case-insensitive map is kept; a
     * headers field set to null is recreated first.
     */
    public void setHeaders(Map responseHeaders) {
        if (this.headers == null) {
            this.headers = new CaseInsensitiveHashMap();
        } else if (this.headers != null && this.headers.size() > 0) {
            this.headers.clear();
        }

        this.headers.putAll(responseHeaders);
    }
}
