/*
 * Wraps an OkHttp response body and, on every read from its source, reports the cumulative bytes
 * read and the content length to a ProgressListener. Unlike DownloadResponseBody, it holds no task
 * and counts from zero.
 */
package com.rallevel.autoui.manage.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private ProgressListener listener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Created once, so repeated source() calls share one counting wrapper.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long bytesRead;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream (-1) the count stays the same, but the listener is still called
                // once more. Example: reads of 2048, 1000 and -1 on a 3048-byte body report 2048,
                // 3048 and 3048.
                this.bytesRead += bytesRead != -1L ? bytesRead : 0L;
                // The length is -1 when the server gives none. The listener runs on whatever
                // thread reads the body.
                listener.onProgress(this.bytesRead, ProgressResponseBody.this.responseBody.contentLength());
                return bytesRead;
            }
        };
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength);
    }
}
