/*
 * Collects feedback text, an optional contact value and up to five images, then submits them to
 * the server. Each picked image is copied into the cache directory, and its file path goes into
 * paths, which the grid adapter reads directly. On submit, the content must be non-empty. Without
 * images the feedback is sent at once with null URLs. With images, the paths are uploaded first,
 * and the returned URLs are passed to feedBack. A successful feedback call shows a toast and
 * finishes the screen, and a failed one shows the server's message.
 */
package com.alroza.trainingteacher.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alroza.trainingteacher.FeedBackActivityBinding;
import com.alroza.trainingteacher.R;
import com.alroza.trainingteacher.adapter.FeedBackImgAdapter;
import com.alroza.trainingteacher.adapter.OnRecycleItemOnClickListener;
import com.alroza.trainingteacher.base.BaseActivity;
import com.alroza.trainingteacher.bean.LogoutOBean;
import com.alroza.trainingteacher.bean.UploadFilesBean;
import com.alroza.trainingteacher.utils.MyCallBack;
import com.alroza.trainingteacher.utils.MyToast;
import com.alroza.trainingteacher.utils.NetConfigUtils;
import com.alroza.trainingteacher.utils.ThrottleClickProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    FeedBackActivityBinding binding;
    /**
     * Reads the same paths list, so any change to paths must be followed by refreshImg for the
     * grid to redraw.
     */
    FeedBackImgAdapter adapter;
    //已选图片的本地路径，最多5张
    private List<String> paths = new ArrayList<>();

    @Override
    public void initTitle() {
        binding.titlebar.title.setText("意见反馈");
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        binding.imgRecycler.setNestedScrollingEnabled(false);
        binding.imgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps this list object itself, so adding to or removing from paths changes
        // what it displays.
        adapter = new FeedBackImgAdapter(paths);
        binding.imgRecycler.setAdapter(adapter);
    }

    @Override
    public void setListener() {
        binding.titlebar.back.setOnClickListener(new ThrottleClickProxy(this));
        binding.addImg.setOnClickListener(new ThrottleClickProxy(this));
        binding.submit.setOnClickListener(new ThrottleClickProxy(this));
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                // position comes from the holder's current adapter position, which lines up with
                // the index in paths because both share one list.
                paths.remove(position);
                refreshImg();
            }
        });
    }

    /**
     * Redraws the grid and hides the add button once five paths exist; for example, 4 paths leave
     * it visible and 5 hide it.
     */
    private void refreshImg() {
        adapter.notifyDataSetChanged();
        binding.addImg.setVisibility(paths.size() < 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the picker started in onClick; a cancelled pick, or a result
        // without a Uri, is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            //把选中的图片复制到缓存目录，得到文件路径
            File file = new File(getCacheDir(), "feedback_" + System.currentTimeMillis() + ".jpg");
            // Try-with-resources closes both streams even when the copy throws.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                // Copies in 8192-byte chunks until read returns a value that is not positive,
                // which covers the -1 end-of-stream signal.
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            } catch (IOException e) {
                // Returning here means a path is added to the list only after a copy that finished
                // without an exception.
                MyToast.showToast("图片读取失败");
                return;
            }
            paths.add(file.getPath());
            refreshImg();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_img:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 1);
                break;
            case R.id.submit:
                // Trimmed, so input made only of whitespace counts as empty.
                String content = binding.content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    MyToast.showToast("请输入反馈内容");
                    return;
                }
                // With no images, the upload step is skipped and feedBack receives null in place
                // of a URL list.
                if (paths.size() == 0) {
                    feedBack(content, null);
                    return;
                }
                // The upload finishes before feedBack runs, so the feedback request carries the
                // URLs the server returned, not local paths.
                NetConfigUtils.upload(paths, new MyCallBack<UploadFilesBean>(UploadFilesBean.class, this, true) {
                    @Override
                    public void onResponse(UploadFilesBean response, int id) {
                        if (response.isSuccess()) {
                            feedBack(content, response.getUrls());
                        } else {
                            MyToast.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void myError(Call call, Exception e, int id) {

                    }
                });
                break;
        }
    }

    private void feedBack(String content, List<String> urls) {
        // The contact field is read when the request is built and is trimmed; it is sent even when
        // empty.
        NetConfigUtils.feedBack(content, binding.contact.getText().toString().trim(), urls, "android", new MyCallBack<LogoutOBean>(LogoutOBean.class, this, true) {
            @Override
            public void onResponse(LogoutOBean response, int id) {
                if (response.isSuccess()) {
                    MyToast.showToast("提交成功");
                    finish();
                } else {
                    MyToast.showToast(response.getMsg());
                }
            }

            @Override
            public void myError(Call call, Exception e, int id) {

            }
        });
    }
}
