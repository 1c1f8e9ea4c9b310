/*
 * Handles a POST whose JSON body names a parent path and a directory name, and creates that one
 * directory under FileManageService.fileManageDir. The target is resolved canonically and checked
 * by isWithinBase first; only then is its existence tested and mkdir tried. The reply is a JSON
 * BaseResponse with success true, or false with a localized message, and an existing target gets
 * its own message. When the body parses to null, no entity is set on the response.
 */
package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.manage.fileManage.model.FileEntry;
import com.rallevel.autoui.service.FileManageService;

import org.apache.http.entity.StringEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

import java.io.File;
import java.io.IOException;

public class CreateDirHandler implements com.yanzhenjie.andserver.RequestHandler {
    public CreateDirHandler() {
    }

    @Override
    @com.yanzhenjie.andserver.annotation.RequestMapping(
            method = com.yanzhenjie.andserver.RequestMethod.POST
    )
    public void handle(HttpRequest request, HttpResponse response, org.apache.http.protocol.HttpContext context) throws IOException {
        String bodyStr = com.yanzhenjie.andserver.util.HttpRequestParser.getContentForPost(request);
        // Gson returns null for an empty body, and that is the only case that skips the reply
        // below.
        FileEntry fileEntry = JsonUtils.getGson().fromJson(bodyStr, FileEntry.class);
        if (fileEntry != null) {
            // Built by plain concatenation, so base /data/fm, path /a and name b give
            // /data/fm/a/b; no separator is inserted between the base and the path.
            File file = new File(FileManageService.fileManageDir + fileEntry.getPath() + "/" + fileEntry.getName());
            BaseResponse entity = new BaseResponse();
            // Checked first, so a target outside the base is never tested for existence or
            // created.
            if (!isWithinBase(file)) {
                entity.setSuccess(false);
                entity.setErrorMsg(StringResHelper.getString(R.string.create_dir_failed));
            } else if (!file.exists()) {
                // mkdir creates only the last component, so a missing parent makes it return false
                // and the generic failure is reported.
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

            StringEntity entity1 = new StringEntity(JsonUtils.getGson().toJson(entity), "utf-8");
            response.setHeader("Content-Type", "application/json;chartset=utf-8");
            response.setEntity(entity1);
        }

    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved before the prefix test.
     * Adding the separator stops a sibling such as /data/fm2 from matching base /data/fm, while
     * the base itself is accepted. An IOException while resolving counts as outside.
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
