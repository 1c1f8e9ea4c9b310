package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.service.FileManageService;

import f.a.b.k0.f_2;
import f.a.b.p;
import f.a.b.s;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class DownloadFileHandler implements b.h.a.d_2 {
    public DownloadFileHandler() {
    }

    @Override
    @b.h.a.g.a_2(
            method = b.h.a.e_2.GET
    )
    public void a(p request, s response, f.a.b.p0.d_2 context) throws UnsupportedEncodingException {
        // Everything after the literal prefix is taken as the relative path and URL-decoded once.
        // URLDecoder also turns '+' into a space.
        String uriDemo = request.d().b();
        String filename = uriDemo.replace("/filemanager/file/content?path=", "");
        filename = URLDecoder.decode(filename, "utf-8");
        File file = new File(FileManageService.fileManageDir + "/" + filename);
        // A path whose canonical form falls outside the base gets 403 and no body.
        if (!isWithinBase(file)) {
            response.a(403);
            return;
        }
        f_2 body = new f_2(file);
        response.b("Content-Disposition", "attachment;filename=" + filename);
        response.b("Content-Disposition", "attachment;filename=" + filename);
        response.b("Content-Type", "multipart/form-data");
        response.a(body);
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
