package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.manage.fileManage.model.FileListing;
import com.rallevel.autoui.service.FileManageService;

import f.a.b.k0.h;
import f.a.b.p;
import f.a.b.s;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

/**
 * Deletes the named entries of one directory under fileManageDir, each one recursively.
 */
public class DeleteFilesHandler implements b.h.a.d_2 {
    public DeleteFilesHandler() {
    }

    @Override
    @b.h.a.g.a_2(
            method = b.h.a.e_2.POST
    )
    public void a(p request, s response, f.a.b.p0.d_2 context) throws IOException {
        String bodyStr = b.h.a.m.d_2.a(request);
        FileListing fileEntry = JsonUtils.getGson().fromJson(bodyStr, FileListing.class);
        BaseResponse entity = new BaseResponse();
        if (fileEntry != null) {
            if (fileEntry.getFiles() != null && fileEntry.getFiles().size() > 0) {
                Iterator fileIterator = fileEntry.getFiles().iterator();

                while(fileIterator.hasNext()) {
                    String s = (String)fileIterator.next();
                    File file = new File(FileManageService.fileManageDir + fileEntry.getDirectory() + "/" + s);
                    // Entries that are outside the base or missing are skipped silently, and the
                    // reply is still success.
                    if (isWithinBase(file) && file.exists()) {
                        FileUtils.deleteRecursively(file);
                    }
                }

                entity.setSuccess(true);
            } else {
                entity.setSuccess(false);
                entity.setErrorMsg(StringResHelper.getString(R.string.has_no_file_to_delete));
            }

            h entity1 = new h(JsonUtils.getGson().toJson(entity), "utf-8");
            response.b("Content-Type", "application/json;chartset=utf-8");
            response.a(entity1);
        }

    }

    /**
     * Unlike the create check, this one rejects the base itself, so an empty name or "." can never
     * delete the whole managed directory. For example, directory "/" with name "" resolves to the
     * base and fails.
     */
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
