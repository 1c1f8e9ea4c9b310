package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.service.FileManageService;

import f.a.b.k0.h;
import f.a.b.p;
import f.a.b.s;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;

/**
 * Accepts a multipart POST. A "path" item picks the target directory under fileManageDir, and the
 * other items are written there.
 */
public class UploadFileHandler implements b.h.a.d_2 {
    public UploadFileHandler() {
    }

    @Override
    @b.h.a.g.a_2(
            method = b.h.a.e_2.POST
    )
    public void a(p request, s response, f.a.b.p0.d_2 context) {
        boolean success = false;

        try {
            File tempDir = new File(FileManageService.fileManageDir);
            // mkdir creates only the last level of the base directory.
            if (!tempDir.isFile()) {
                tempDir.mkdir();
            }

            // 10485760 is 10 × 1024 × 1024. tempDir is handed to the factory as well.
            f.a.a.a.p.b_2 factory = new f.a.a.a.p.b_2(10485760, tempDir);
            b.h.a.l.a_2 parser = new b.h.a.l.a_2(factory);
            List<f.a.a.a.a_2> list = parser.a(request);
            String path = "";
            Iterator<f.a.a.a.a_2> itemIterator = list.iterator();

            // The first pass only looks for the "path" item, so its position among the parts
            // doesn't matter. If several match, the last one wins; with none, files go to the base
            // itself.
            f.a.a.a.a_2 item;
            while(itemIterator.hasNext()) {
                item = itemIterator.next();
                if (item.d() && MiscUtils.equalsSafe((Object) "path", (Object) item.b())) {
                    path = item.g();
                    path = URLDecoder.decode(path, "utf-8");
                }
            }

            String targetDir = FileManageService.fileManageDir + path;
            itemIterator = list.iterator();

            // The second pass writes every item for which d() is false, each under its own
            // getName().
            while(itemIterator.hasNext()) {
                item = itemIterator.next();
                if (!item.d()) {
                    File targetFile = new File(FileManageService.fileManageDir + path, item.getName());
                    // Names that resolve outside the base, or to the base itself, are skipped
                    // without being reported.
                    if (!isWithinBase(targetFile)) {
                        continue;
                    }
                    // Parent directories are created only after the check passes.
                    targetFile.getParentFile().mkdirs();
                    item.a(targetFile);
                    // One written file is enough for a success reply. An exception anywhere jumps
                    // to the failure reply, but files already written stay.
                    success = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        BaseResponse entity = new BaseResponse();
        if (success) {
            entity.setSuccess(true);
        } else {
            entity.setSuccess(false);
            entity.setErrorMsg(StringResHelper.getString(R.string.no_file_upload) + "！！！");
        }

        h entity1 = new h(JsonUtils.getGson().toJson(entity), "utf-8");
        response.b("Content-Type", "application/json;chartset=utf-8");
        response.a(entity1);
        response.a(200);
    }

    private static boolean isWithinBase(File file) {
        try {
            String base = new File(FileManageService.fileManageDir).getCanonicalPath();
            String target = file.getCanonicalPath();
            return !target.equals(base) && target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
