/*
 * Serves one file under FileManageService.fileManageDir as an attachment for a GET whose query
 * carries its relative path. The path is cut from the raw request URI, URL-decoded and resolved
 * against the base. A path that lands outside the base gets 403, and one that is not a regular
 * file gets 404; any other path has its file sent as the response entity.
 */
package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.service.FileManageService;

import org.apache.http.entity.FileEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DownloadFileHandler implements com.yanzhenjie.andserver.RequestHandler {
    public DownloadFileHandler() {
    }

    @Override
    @com.yanzhenjie.andserver.annotation.RequestMapping(
            method = com.yanzhenjie.andserver.RequestMethod.GET
    )
    public void handle(HttpRequest request, HttpResponse response, org.apache.http.protocol.HttpContext context) throws UnsupportedEncodingException {
        String uriDemo = request.getRequestLine().getUri();
        // The fixed prefix is removed by string replacement, so
        // /filemanager/file/content?path=docs%2Fa.txt becomes docs%2Fa.txt, then docs/a.txt after
        // decoding.
        String filename = uriDemo.replace("/filemanager/file/content?path=", "");
        filename = URLDecoder.decode(filename, "utf-8");
        File file = new File(FileManageService.fileManageDir + "/" + filename);
        if (!isWithinBase(file)) {
            response.setStatusCode(403);
            return;
        }
        // isFile is false for directories and missing paths alike, so both give 404; the base
        // itself passes isWithinBase but stops here.
        if (!file.isFile()) {
            response.setStatusCode(404);
            return;
        }
        FileEntity body = new FileEntity(file);
        // The decoded relative path, slashes included, is sent as the attachment name.
        response.setHeader("Content-Disposition", "attachment;filename=" + filename);
        response.setHeader("Content-Disposition", "attachment;filename=" + filename);
        response.setHeader("Content-Type", "multipart/form-data");
        response.setEntity(body);
    }

    private static boolean isWithinBase(File file) {
        try {
            String base = new File(FileManageService.fileManageDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
