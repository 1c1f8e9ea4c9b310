// Stand-in for the AndServer 1.1 API (com.yanzhenjie.andserver, not served here): parses a multipart request with commons-fileupload.
package com.yanzhenjie.andserver.upload;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.RequestContext;
import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpFileUpload {
    // Held rather than extended: FileUpload's inherited servlet overload would make callers need the servlet API.
    private final FileUpload upload;

    public HttpFileUpload(FileItemFactory factory) {
        upload = new FileUpload(factory);
    }

    public List<FileItem> parseRequest(HttpRequest request) throws FileUploadException {
        if (!(request instanceof HttpEntityEnclosingRequest)) return Collections.emptyList();
        HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
        if (entity == null) return Collections.emptyList();
        RequestContext ctx = new RequestContext() {
            @Override
            public String getCharacterEncoding() {
                return "UTF-8";
            }

            @Override
            public String getContentType() {
                Header h = entity.getContentType();
                return h != null ? h.getValue() : null;
            }

            @Override
            public int getContentLength() {
                return (int) entity.getContentLength();
            }

            @Override
            public InputStream getInputStream() throws IOException {
                return entity.getContent();
            }
        };
        List<FileItem> items = new ArrayList<>();
        try {
            FileItemIterator it = upload.getItemIterator(ctx);
            while (it.hasNext()) {
                FileItemStream s = it.next();
                FileItem item = upload.getFileItemFactory().createItem(s.getFieldName(), s.getContentType(), s.isFormField(), s.getName());
                try (InputStream in = s.openStream(); OutputStream out = item.getOutputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                }
                items.add(item);
            }
        } catch (IOException e) {
            throw new FileUploadException(e.getMessage(), e);
        }
        return items;
    }
}
