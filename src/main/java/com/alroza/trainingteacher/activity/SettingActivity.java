/*
 * Settings screen: it keeps the mobile-data playback switch in sync with stored state, shows and
 * clears the cache size, opens the about and privacy pages, checks the server for a newer version
 * and logs the user out. Clicks on the title back button and the five settings rows go through
 * ThrottleClickProxy into onClick, which picks the action by view id. The switch listener and
 * onResume share the isGetSwitch flag, so restoring the saved value does not open the confirmation
 * dialog. Version checks and logout go through NetConfigUtils with MyCallBack, and all resulting
 * UI changes happen in those callbacks.
 */
package com.alroza.trainingteacher.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.SettingActivityBinding;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.LogoutOBean;
import com.alroza.trainingteacher.bean.VersionBean;
import com.alroza.trainingteacher.dialog.BaseDialog;
import com.alroza.trainingteacher.dialog.PublicTwoDialog;
import com.alroza.trainingteacher.utils.AppManager;
import com.alroza.trainingteacher.utils.CleanMessageUtil;
import com.alroza.trainingteacher.utils.CommonData;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.SPUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import okhttp3.Call;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Assigned in initView; initTitle, setListener and onResume all dereference it, so they rely
     * on initView having run first.
     */
    SettingActivityBinding binding;

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("设置");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.switchButton.setTrackResource(R.drawable.switch_track);
        binding.switchButton.setThumbResource(R.drawable.switch_thumb);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.aboutBtn.setOnClickListener(new ThrottleClickProxy(this));
        binding.aboutSecret.setOnClickListener(new ThrottleClickProxy(this));
        binding.verUpdate.setOnClickListener(new ThrottleClickProxy(this));
        binding.exitBtn.setOnClickListener(new ThrottleClickProxy(this));
        binding.clearBtn.setOnClickListener(new ThrottleClickProxy(this));
        // Turning the switch on asks for confirmation before anything is stored; turning it off
        // stores at once. The value is kept both in CommonData.ALLOW_4G and in the share_allow_4g
        // preference.
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While onResume is restoring the saved state, the change is swallowed and the
                // flag cleared, so nothing is saved again and no dialog appears.
                if(!isGetSwitch){
                    if(isChecked){
                        new PublicTwoDialog(SettingActivity.this, "温馨提示：运营商网络播放/缓存视频可能会导致超额流量，确认开启？",
                                new PublicTwoDialog.OnClickCallBack() {
                                    @Override
                                    public void conform() {
                                        // Only a confirmed switch-on updates the shared flag and
                                        // the preference; until then the switch looks on but
                                        // ALLOW_4G keeps its old value.
                                        CommonData.ALLOW_4G = isChecked;
                                        SPUtils.put("share_allow_4g",CommonData.ALLOW_4G);
                                    }

                                    @Override
                                    public void cancel() {
                                        // Unchecking re-enters this listener with isChecked false,
                                        // which takes the else branch and stores false, so the
                                        // stored value ends up off.
                                        buttonView.setChecked(false);
                                    }
                                }).show();
                    }else {
                        CommonData.ALLOW_4G = isChecked;
                        SPUtils.put("share_allow_4g",CommonData.ALLOW_4G);
                    }
                }else {
                    // Cleared here as well as in onResume; either way the next toggle by the user
                    // is handled normally.
                    isGetSwitch = false;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.about_btn:
                skip(AboutActivity.class, false);
                break;
            case R.id.about_secret:
                // The privacy policy opens in WebViewUrlActivity, which takes its title and page
                // address from these two extras.
                Intent intent = new Intent(SettingActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "隐私政策");
                intent.putExtra("web_view_activity_url", "https://www.company.example/tpl/static/mobile-privacy-practice.html");
                startActivity(intent);
                break;
            case R.id.ver_update:
                getVersion();
                break;
            case R.id.exit_btn:
                logout();
                break;
            case R.id.clear_btn:
                // Clearing happens only after confirmation. The label is then measured again
                // rather than set to zero, and it falls back to 0KB if measuring throws.
                new PublicTwoDialog(this, "您确定清除数据和图片缓存", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        CleanMessageUtil.clearAllCache(SettingActivity.this);
                        try {
                            binding.clearNumber.setText(CleanMessageUtil.getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.clearNumber.setText("0KB");
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                }).show();
                break;
        }
    }

    private void getVersion() {
        // Errors reach myError, which is empty, so a failed check gives the user no message.
        NetConfigUtils.getVersion(new MyCallBack<VersionBean>(VersionBean.class, this, true) {
            @Override
            public void onResponse(VersionBean versionBean, int id) {
                // A null version object from the server means no update is offered.
                if (versionBean.getVersion() == null) {
                    MyToast.showToast("您已经是最新版本");
                } else {
                    // Download is offered only when the local version name compares strictly
                    // lower. For example, local 2.3 against server 2.3.1 gives -1 and starts the
                    // download; an equal or higher local version falls through to the toast.
                    if (compareVersion(CommonData.VERSIONNAME, versionBean.getVersion().getVersion()) < 0) {
                        DownloadBuilder downloadBuilder = AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        crateUIData(versionBean.getVersion().getUrl())
                                );
                        // For a forced update the custom dialog hides its cancel icon and the
                        // downloading dialog is shown; otherwise progress is left to the
                        // notification.
                        downloadBuilder.setCustomVersionDialogListener(createCustomDialogTwo(versionBean.getVersion().getForceUpdate()));
                        downloadBuilder.setShowNotification(true);
                        if (versionBean.getVersion().getForceUpdate()) {
                            downloadBuilder.setShowDownloadingDialog(true);
                        } else {
                            downloadBuilder.setShowDownloadingDialog(false);
                        }
                        downloadBuilder.executeMission(SettingActivity.this);
                    } else {
                        MyToast.showToast("您已经是最新版本");
                    }
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 版本号按数字逐段比较，如 1.9 早于 1.10
     */
    private static int compareVersion(String a, String b) {
        // Each segment is compared as an integer after its non-digit characters are dropped. The
        // leading "0" turns an empty or letters-only segment into 0, and a missing segment also
        // counts as 0, so 2.0 equals 2 and 3b equals 3.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt("0" + x[i].replaceAll("\\D", "")) : 0,
                    i < y.length ? Integer.parseInt("0" + y[i].replaceAll("\\D", "")) : 0);
            // The first segment that differs decides. The sign from Integer.compare is returned
            // unchanged, negative when a is the older version.
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private CustomVersionDialogListener createCustomDialogTwo(boolean forceUpdate) {
        // The library calls this lambda with its own context to build the update dialog;
        // forceUpdate is captured from the response that getVersion received.
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            ImageView imageView = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (forceUpdate) {
                imageView.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);//外部不可点击
                baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Only the first back-key event is consumed, so back cannot close a
                        // forced-update dialog; repeated key events are passed on.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                            return true;//返回键不可点击
                        }
                        return false;
                    }
                });
            } else {
                imageView.setVisibility(View.VISIBLE);
            }
            return baseDialog;
        };
    }

    /**
     * The returned UIData carries only the download address; the dialog itself comes from
     * createCustomDialogTwo.
     */
    private UIData crateUIData(String url) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }

    /**
     * Logout needs both a confirmation and a successful server response; a failed response or an
     * error leaves the user on this screen.
     */
    private void logout() {
        new PublicTwoDialog(this, "您确定要退出登录吗？", new PublicTwoDialog.OnClickCallBack() {
            @Override
            public void conform() {
                NetConfigUtils.logout(CommonData.TOKEN, new MyCallBack<LogoutOBean>(LogoutOBean.class, SettingActivity.this, true) {
                    @Override
                    public void onResponse(LogoutOBean logoutOBean, int id) {
                        if (logoutOBean.isSuccess()) {
                            AppManager.getAppManager().finishLogoutActivity(SettingActivity.class);
                            // The bundle is filled before CommonData.clearAllData runs, so the
                            // account name is read before the shared data is cleared;
                            // LoginActivity receives it with isExit set to true.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isExit", true);
                            bundle.putString("acc", CommonData.USER_NAME);
                            CommonData.clearAllData();
                            skip(LoginActivity.class, bundle, true);
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
            }

            @Override
            public void cancel() {
            }
        }).show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The cache size is measured again on every resume, so it reflects cleaning done
            // elsewhere; if measuring throws, the label shows 0kb.
            binding.clearNumber.setText(CleanMessageUtil.getTotalCacheSize(SettingActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
            binding.clearNumber.setText("0kb");
        }
        // Suppress the switch listener while restoring the saved state
        isGetSwitch = true;
        // The listener runs only when the checked state actually changes, so the flag is cleared
        // again right afterwards in case no callback happened.
        binding.switchButton.setChecked(CommonData.ALLOW_4G);
        isGetSwitch = false;
    }
    /**
     * True only while onResume pushes the saved value into the switch; the checked-change listener
     * reads it and resets it.
     */
    private boolean isGetSwitch=false;
}
