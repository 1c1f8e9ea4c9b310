/*
 * Handles a POST whose JSON body gives a directory and a list of names, and deletes each named
 * entry recursively under FileManageService.fileManageDir. Names that resolve outside the base,
 * resolve to the base itself or do not exist are skipped without notice. A non-empty list is
 * reported as success however many entries were removed, and an empty or missing list gives a
 * localized failure. A null body sends no entity.
 */
package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.FileUtils;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.manage.fileManage.model.FileListing;
import com.rallevel.autoui.service.FileManageService;

import org.apache.http.entity.StringEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class DeleteFilesHandler implements com.yanzhenjie.andserver.RequestHandler {
    public DeleteFilesHandler() {
    }

    @Override
    @com.yanzhenjie.andserver.annotation.RequestMapping(
            method = com.yanzhenjie.andserver.RequestMethod.POST
    )
    public void handle(HttpRequest request, HttpResponse response, org.apache.http.protocol.HttpContext context) throws IOException {
        String bodyStr = com.yanzhenjie.andserver.util.HttpRequestParser.getContentForPost(request);
        FileListing fileEntry = JsonUtils.getGson().fromJson(bodyStr, FileListing.class);
        BaseResponse entity = new BaseResponse();
        if (fileEntry != null) {
            if (fileEntry.getFiles() != null && fileEntry.getFiles().size() > 0) {
                Iterator fileIterator = fileEntry.getFiles().iterator();

                while(fileIterator.hasNext()) {
                    String fileName = (String)fileIterator.next();
                    // Target is base + directory + "/" + name, e.g. base /data/fm, directory /docs
                    // and name a.txt give /data/fm/docs/a.txt.
                    File file = new File(FileManageService.fileManageDir + fileEntry.getDirectory() + "/" + fileName);
                    if (isWithinBase(file) && file.exists()) {
                        FileUtils.deleteRecursively(file);
                    }
                }

                // Set once the list was non-empty, whether or not any entry was found or deleted.
                entity.setSuccess(true);
            } else {
                entity.setSuccess(false);
                entity.setErrorMsg(StringResHelper.getString(R.string.has_no_file_to_delete));
            }

            StringEntity entity1 = new StringEntity(JsonUtils.getGson().toJson(entity), "utf-8");
            response.setHeader("Content-Type", "application/json;chartset=utf-8");
            response.setEntity(entity1);
        }

    }

    /**
     * Unlike the check in the other handlers, this one rejects the base directory itself, so a
     * name such as . or an empty name cannot delete the whole managed tree. Canonical paths
     * resolve .. and symlinks first, and an IOException counts as outside.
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
