/*
 * Answers a GET for the entries of one directory under FileManageService.fileManageDir with a JSON
 * BaseResponse whose data is a list of FileModel. The query path is taken from the raw URI and
 * decoded. An empty or root path lists the base itself, and any other path is listed only if
 * isWithinBase accepts it. A rejected path leaves the result null, which becomes a failure with a
 * localized message. listFiles builds one FileModel per child and takes an absolute path.
 */
package com.rallevel.autoui.manage.fileManage.server;

import android.text.TextUtils;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.manage.fileManage.model.FileModel;
import com.rallevel.autoui.service.FileManageService;

import org.apache.http.entity.StringEntity;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ListFilesHandler implements com.yanzhenjie.andserver.RequestHandler {
    public ListFilesHandler() {
    }

    @Override
    @com.yanzhenjie.andserver.annotation.RequestMapping(
            method = com.yanzhenjie.andserver.RequestMethod.GET
    )
    public void handle(HttpRequest request, HttpResponse response, org.apache.http.protocol.HttpContext context) throws UnsupportedEncodingException {
        String uriDemo = request.getRequestLine().getUri();
        // Prefix removal by replace, so /filemanager/list?path=%2Fdocs yields %2Fdocs and, after
        // decoding, /docs.
        String path = uriDemo.replace("/filemanager/list?path=", "");
        path = URLDecoder.decode(path, "utf-8");
        List<FileModel> result = null;
        BaseResponse baseResponse = new BaseResponse();
        // %2F is still tested after decoding, which matters only for a doubly encoded slash (%252F
        // decodes to %2F). Other paths are appended to the base with no separator, so they need a
        // leading slash, as /docs has.
        if (!"%2F".equals(path) && !"/".equals(path) && !TextUtils.isEmpty(path)) {
            if (isWithinBase(new File(FileManageService.fileManageDir + path))) {
                result = listFiles(FileManageService.fileManageDir + path);
            }
        } else {
            result = listFiles(FileManageService.fileManageDir);
        }

        // An empty directory, a missing path or a plain file all yield an empty list and still
        // count as success; only a path rejected by isWithinBase gives null.
        if (result != null) {
            baseResponse.setData(result);
            baseResponse.setSuccess(true);
            baseResponse.setErrorMsg(null);
            baseResponse.setError(null);
        } else {
            baseResponse.setData(result);
            baseResponse.setSuccess(false);
            baseResponse.setErrorMsg(StringResHelper.getString(R.string.no_file) + "！！！");
        }

        StringEntity entity = new StringEntity(JsonUtils.getGson().toJson(baseResponse), "utf-8");
        response.setHeader("Content-Type", "application/json;chartset=utf-8");
        response.setEntity(entity);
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

    /**
     * Returns an empty list, never null, when path is not a directory. Directories report size 0,
     * and both timestamps come from lastModified since java.io.File exposes no creation time.
     */
    public static List<FileModel> listFiles(String path) {
        List<FileModel> files = new ArrayList();
        File root = new File(path);
        if (root.isDirectory()) {
            File[] children = root.listFiles();
            // listFiles can return null even for a directory, for example one that cannot be read,
            // so the count falls back to 0.
            int count = children == null ? 0 : children.length;

            for(int i = 0; i < count; ++i) {
                File file = children[i];
                FileModel fileModel = new FileModel();
                fileModel.setName(file.getName());
                fileModel.setType(file.isDirectory() ? "dir" : "file");
                fileModel.setSize(file.isDirectory() ? 0L : file.length());
                fileModel.setCreatedAt(file.lastModified());
                fileModel.setUpdatedAt(file.lastModified());
                files.add(fileModel);
            }
        }

        return files;
    }
}
