package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.manage.fileManage.model.FileEntry;
import com.rallevel.autoui.service.FileManageService;

import f.a.b.k0.h;
import f.a.b.p;
import f.a.b.s;

import java.io.File;
import java.io.IOException;

/**
 * Handles a POST whose JSON body names a directory to create under
 * FileManageService.fileManageDir.
 */
public class CreateDirHandler implements b.h.a.d_2 {
    public CreateDirHandler() {
    }

    @Override
    @b.h.a.g.a_2(
            method = b.h.a.e_2.POST
    )
    public void a(p request, s response, f.a.b.p0.d_2 context) throws IOException {
        String bodyStr = b.h.a.m.d_2.a(request);
        FileEntry fileEntry = JsonUtils.getGson().fromJson(bodyStr, FileEntry.class);
        // Gson parses an empty body to null, and in that case no response body is written.
        if (fileEntry != null) {
            File file = new File(FileManageService.fileManageDir + fileEntry.getPath() + "/" + fileEntry.getName());
            BaseResponse entity = new BaseResponse();
            // The base check comes first, so a path outside the base gets the generic failure and
            // its existence is never reported.
            if (!isWithinBase(file)) {
                entity.setSuccess(false);
                entity.setErrorMsg(StringResHelper.getString(R.string.create_dir_failed));
            } else if (!file.exists()) {
                // mkdir creates only the last level, so a missing parent gives the failure reply.
                if (file.mkdir()) {
                    entity.setSuccess(true);
                } else {
                    entity.setSuccess(false);
                    entity.setErrorMsg(StringResHelper.getString(R.string.create_dir_failed));
                }
            } else {
                entity.setSuccess(false);
                entity.setErrorMsg(StringResHelper.getString(R.string.create_dir_failed_exists));
            }

            h entity1 = new h(JsonUtils.getGson().toJson(entity), "utf-8");
            response.b("Content-Type", "application/json;chartset=utf-8");
            response.a(entity1);
        }

    }

    /**
     * Compares canonical paths, so ".." and symbolic links are resolved first. With base "/x/fm"
     * the prefix is "/x/fm/", so "/x/fm2" fails. Any IOException counts as outside.
     */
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
