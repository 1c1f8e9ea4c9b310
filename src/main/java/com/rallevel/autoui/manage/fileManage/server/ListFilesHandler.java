package com.rallevel.autoui.manage.fileManage.server;

import android.text.TextUtils;

import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.common.util.JsonUtils;
import com.rallevel.autoui.manage.fileManage.model.BaseResponse;
import com.rallevel.autoui.manage.fileManage.model.FileModel;
import com.rallevel.autoui.service.FileManageService;

import f.a.b.k0.h;
import f.a.b.p;
import f.a.b.s;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class ListFilesHandler implements b.h.a.d_2 {
    public ListFilesHandler() {
    }

    @Override
    @b.h.a.g.a_2(
            method = b.h.a.e_2.GET
    )
    public void a(p request, s response, f.a.b.p0.d_2 context) throws UnsupportedEncodingException {
        // Everything after the literal prefix is the path, decoded once.
        String uriDemo = request.d().b();
        String path = uriDemo.replace("/filemanager/list?path=", "");
        path = URLDecoder.decode(path, "utf-8");
        List<FileModel> result = null;
        BaseResponse baseResponse = new BaseResponse();
        // "%2F" can still be here when the slash was encoded twice. That value, "/" and an empty
        // path all list the base itself.
        if (!"%2F".equals(path) && !"/".equals(path) && !TextUtils.isEmpty(path)) {
            // A path outside the base leaves result null, which is reported as the "no file"
            // failure.
            if (isWithinBase(new File(FileManageService.fileManageDir + path))) {
                result = listFiles(FileManageService.fileManageDir + path);
            }
        } else {
            result = listFiles(FileManageService.fileManageDir);
        }

        // A path that is a regular file or does not exist yields an empty list, which is still
        // reported as success.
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

        h entity = new h(JsonUtils.getGson().toJson(baseResponse), "utf-8");
        response.b("Content-Type", "application/json;chartset=utf-8");
        response.a(entity);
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
     * Lists direct children only, not recursively. Directories report size 0. java.io.File exposes
     * no creation time, so both timestamps come from lastModified.
     */
    public static List<FileModel> listFiles(String path) {
        List<FileModel> files = new ArrayList();
        File root = new File(path);
        if (root.isDirectory()) {
            File[] children = root.listFiles();
            int count = children.length;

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
