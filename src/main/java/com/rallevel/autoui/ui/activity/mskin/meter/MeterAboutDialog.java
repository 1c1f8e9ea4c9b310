/*
 * Dialog showing one car meter from the server: a cover image, name, version, download count,
 * about text and update notes. It looks up the installed copy in the local database by APK package
 * and labels the button download, update or reinstall. Pressing the button fetches a download URL
 * and starts a download, first asking for confirmation in the reinstall case. Devices of type 5
 * get a toast instead.
 */
package com.rallevel.autoui.ui.activity.mskin.meter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallevel.autoui.R;
import com.rallevel.autoui.StringResHelper;
import com.rallevel.autoui.binding.AboutBinding2;
import com.rallevel.autoui.common.DeviceConfig;
import com.rallevel.autoui.common.ToastManager;
import com.rallevel.autoui.common.util.DensityUtils;
import com.rallevel.autoui.common.util.MiscUtils;
import com.rallevel.autoui.common.util.UrlUtil;
import com.rallevel.autoui.manage.download.DownloadHelper;
import com.rallevel.autoui.repertory.db.DbManage;
import com.rallevel.autoui.repertory.db.entiy.CarMeterInfo;
import com.rallevel.autoui.repertory.server.CarMeterService;
import com.rallevel.autoui.repertory.server.model.CarMeterDto;
import com.rallevel.autoui.ui.base.BaseObserverDialog;
import com.rallevel.autoui.ui.dialog.MessageDialog;

public class MeterAboutDialog extends BaseObserverDialog<AboutBinding2>
        implements View.OnClickListener {
    private final Activity hostActivity;
    private final CarMeterDto meter;
    /**
     * Set only when the installed version is not older than the server's, that is, the reinstall
     * case; onClick then asks for confirmation before downloading.
     */
    private boolean updateAvailable = false;

    public MeterAboutDialog(Activity activity, CarMeterDto carMeterDto) {
        super(activity);
        this.meter = carMeterDto;
        this.hostActivity = activity;
        this.width = DensityUtils.dpToPx(activity, 400.0F);
    }

    private void requestDownload() {
        showMessage(StringResHelper.getString(R.string.call_webservice));
        // notifyHostDismissed runs before the result is checked, on success and on failure. A zero
        // code with a non-empty URL starts a download titled with the meter name; anything else
        // shows the server's message.
        CarMeterService.getUrl(meter.getId(), (code, message, url) -> {
            notifyHostDismissed();
            if (code == 0 && MiscUtils.isNotEmpty(url)) {
                String fileTitle = meter.getMeterName();
                String notifyTitle = StringResHelper.getString(R.string.hardware_monitor);
                DownloadHelper.createDownload("", fileTitle, notifyTitle, meter.getVersion().intValue(), url);
            } else {
                ToastManager.getInstance().show(message);
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onAttachedReady() {
        Glide.with(getContext())
                .load(UrlUtil.toFullUrl(meter.getMeterPic()))
                .error(R.drawable.default_cover)
                .placeholder(R.drawable.default_cover)
                .into(this.getBinding().pic);

        // No record, or a record without a version, leaves the "download" label set just below.
        CarMeterInfo carMeterInfo = DbManage.self().get(CarMeterInfo.class, meter.getApkPackage());
        this.getBinding().confirmButton.setText(StringResHelper.getString(R.string.isDownload));
        if (carMeterInfo != null && carMeterInfo.getVersion() != null) {
            // Installed 3 against server 4 gives "update"; installed 4 against server 4, or
            // higher, gives "reinstall".
            if (carMeterInfo.getVersion() < meter.getVersion()) {
                this.getBinding().confirmButton.setText(StringResHelper.getString(R.string.update));
            } else {
                this.getBinding().confirmButton.setText(StringResHelper.getString(R.string.reinstall));
                this.updateAvailable = true;
            }
        }

        this.getBinding().name.setText(this.meter.getMeterName());
        this.getBinding().versionName.setText(String.format(StringResHelper.getString(R.string.version_string), this.meter.getVersionName()));
        this.getBinding().downloadCount.setText(String.format(StringResHelper.getString(R.string.downloaded_times), this.meter.getDownTime()));

        // Empty texts are replaced in the DTO itself, so the placeholders persist in the object
        // passed in.
        if (MiscUtils.isEmpty(this.meter.getAbout())) {
            this.meter.setAbout(StringResHelper.getString(R.string.null_string));
        }
        if (MiscUtils.isEmpty(this.meter.getUpdateInfo())) {
            this.meter.setUpdateInfo(StringResHelper.getString(R.string.noUpdateInfo));
        }

        this.getBinding().updateMessage.setText(this.meter.getUpdateInfo());
        this.getBinding().about.setText(this.meter.getAbout());
        this.getBinding().confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // On type-5 devices nothing is downloaded; only the toast is shown.
        if (!DeviceConfig.isType5()) {
            if (this.updateAvailable) {
                MessageDialog dialog = new MessageDialog(hostActivity, 3);
                dialog.setMessage(StringResHelper.getString(R.string.determine_download_meter));
                dialog.setTitle(StringResHelper.getString(R.string.pleaseConfirm));
                dialog.setCancelText(StringResHelper.getString(R.string.datum_cancel));
                dialog.setPositiveText(StringResHelper.getString(R.string.determine));
                dialog.setPositiveListener(msgDia -> {
                    msgDia.dismissWithAnimation();
                    requestDownload();
                });
                dialog.show();
            } else {
                requestDownload();
            }
        } else {
            ToastManager.getInstance().showResource(R.string.nprod_car);
        }
    }

    @Override
    protected AboutBinding2 createBinding(LayoutInflater inflater) {
        return AboutBinding2.inflate(inflater);
    }
}
