/*
 * Accepts a multipart POST and writes each uploaded file into a directory under
 * FileManageService.fileManageDir. The request is parsed once into a list of items, which is
 * walked twice: first to find the form field named path, then to write each file item into base +
 * path. Because of the two passes, the path field may come before or after the files. Files that
 * resolve outside the base, or to the base itself, are skipped. Any exception is printed and ends
 * processing, and the JSON BaseResponse reports success when at least one file was written.
 */
package com.rallevel.autoui.manage.fileManage.server;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.service.FileManageService;

import org.apache.http.entity.StringEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;

public class UploadFileHandler implements com.yanzhenjie.andserver.RequestHandler {
    public UploadFileHandler() {
    }

    @Override
    @com.yanzhenjie.andserver.annotation.RequestMapping(
            method = com.yanzhenjie.andserver.RequestMethod.POST
    )
    public void handle(HttpRequest request, HttpResponse response, org.apache.http.protocol.HttpContext context) {
        boolean success = false;

        try {
            // The base directory also serves as the factory's temp directory; mkdir runs unless it
            // is a plain file, and its result is ignored, so an existing directory is fine.
            File tempDir = new File(FileManageService.fileManageDir);
            if (!tempDir.isFile()) {
                tempDir.mkdir();
            }

            // Items up to 10485760 bytes (10 MiB) stay in memory, and larger ones are buffered as
            // temporary files in tempDir until written.
            org.apache.commons.fileupload.disk.DiskFileItemFactory factory = new org.apache.commons.fileupload.disk.DiskFileItemFactory(10485760, tempDir);
            com.yanzhenjie.andserver.upload.HttpFileUpload parser = new com.yanzhenjie.andserver.upload.HttpFileUpload(factory);
            List<org.apache.commons.fileupload.FileItem> list = parser.parseRequest(request);
            String path = "";
            Iterator<org.apache.commons.fileupload.FileItem> itemIterator = list.iterator();

            org.apache.commons.fileupload.FileItem item;
            while(itemIterator.hasNext()) {
                item = itemIterator.next();
                // If several path fields are sent the last one wins; the value is URL-decoded, so
                // %2Fdocs becomes /docs.
                if (item.isFormField() && MiscUtils.equalsSafe((Object) "path", (Object) item.getFieldName())) {
                    path = item.getString();
                    path = URLDecoder.decode(path, "utf-8");
                }
            }

            String targetDir = FileManageService.fileManageDir + path;
            itemIterator = list.iterator();

            while(itemIterator.hasNext()) {
                item = itemIterator.next();
                if (!item.isFormField()) {
                    File targetFile = new File(FileManageService.fileManageDir + path, item.getName());
                    if (!isWithinBase(targetFile)) {
                        continue;
                    }
                    // Creates any missing directories between the base and the file, e.g. a new
                    // docs folder.
                    targetFile.getParentFile().mkdirs();
                    item.write(targetFile);
                    // Set per written file, so one write among skipped items, or before a later
                    // exception, still reports success.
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

        StringEntity entity1 = new StringEntity(JsonUtils.getGson().toJson(entity), "utf-8");
        response.setHeader("Content-Type", "application/json;chartset=utf-8");
        response.setEntity(entity1);
        // Status is 200 for failures too; the outcome is carried only in the JSON body.
        response.setStatusCode(200);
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
