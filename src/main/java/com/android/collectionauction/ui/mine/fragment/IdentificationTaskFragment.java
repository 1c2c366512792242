/*
 * Shows a paged list of appraisal tasks and lets the user answer each one, optionally with a
 * recorded voice reply. getList loads a page from JDRW_LIST into the adapter and keeps taskIds in
 * the same row order, so position-based calls such as startRecording and confirm can map a row to
 * its task id. A voice tap toggles between startRecording and stopRecording on the one shared
 * mediaRecorder. stopRecording hands the finished file to uploadVoice, whose success stores the
 * url and seconds by task id. confirm reads the row's fields, posts them with any stored voice
 * data, and reloads page 1 on success.
 */
package com.android.collectionauction.ui.mine.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.collectionauction.R;
import com.android.collectionauction.api.NetUrlUtils;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.FragJdrwBinding;
import com.android.collectionauction.http.BaseOkHttpClient;
import com.android.collectionauction.ui.mine.adapter.JdTaskListAdapter;
import com.android.collectionauction.ui.mine.bean.JdRwListBean;
import com.android.collectionauction.utils.CheckPermission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaopin.commoncore.utils.JSONUtils;
import com.chaopin.commoncore.utils.StringUtils;
import com.chaopin.commoncore.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.transfer.COSUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferService;
import com.tencent.liteav.showlive.ui.utils.BaseCallBack;
import com.tencent.liteav.showlive.ui.utils.CosServiceFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 鉴定任务: the appraiser's open tasks. Each row takes the appraisal (years, valuation, result,
 * description) in its own fields, optionally a voice reply recorded with the row's voice button,
 * and is answered with its confirm button.
 */
public class IdentificationTaskFragment extends LazyBaseFragments {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise the microphone request.
     */
    private static final int REQUEST_RECORD_AUDIO = 1;

    private FragJdrwBinding binding;
    private JdTaskListAdapter taskListAdapter;
    /**
     * One-based page number sent as pageNo. It is advanced before a load-more and rolled back when
     * that load fails or returns nothing, so it names the last page actually shown.
     */
    private int page = 1;
    /**
     * Task ids in the order of the adapter's rows. JdRwListBean carries no id, so the ids are read
     * from the same "records" array.
     */
    private final List<String> taskIds = new ArrayList<>();
    /**
     * Uploaded voice reply url and its length in seconds, by task id.
     */
    private final Map<String, String> voiceUrls = new HashMap<>();
    /**
     * Both maps are filled together on upload success and cleared together on a successful
     * confirm, so a task has either both entries or neither.
     */
    private final Map<String, Long> voiceSeconds = new HashMap<>();

    /**
     * Non-null exactly while a recording is in progress. The voice click handler uses this to
     * choose between starting and stopping, and releaseRecorder sets it back to null.
     */
    private MediaRecorder mediaRecorder;
    /**
     * recordFile, recordingTaskId and recordStart describe the current recording. stopRecording
     * copies them into locals before the upload, because a new recording overwrites them.
     */
    private File recordFile;
    private String recordingTaskId;
    private long recordStart;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        binding = FragJdrwBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        binding.rvTask.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        taskListAdapter = new JdTaskListAdapter(R.layout.item_jdtask_list);
        binding.rvTask.setAdapter(taskListAdapter);
        taskListAdapter.setOnClickListener(new JdTaskListAdapter.OnClick() {
            @Override
            public void voice(int postion) {
                // One recorder serves all rows. While any row is recording, a tap on any voice
                // button stops it, and the reply is stored for the task where recording started,
                // not for the tapped row.
                if (mediaRecorder == null) {
                    startRecording(postion);
                } else {
                    stopRecording();
                }
            }
        });
        taskListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the confirm button is handled here; the voice button reports through the
                // adapter's own OnClick listener set above.
                if (view.getId() == R.id.btnConfirm) {
                    confirm(position);
                }
            }
        });
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from the first page, which makes getList replace the
                // rows and taskIds instead of appending.
                page = 1;
                getList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. getList's callbacks undo this when that
                // page comes back empty or the request fails.
                page++;
                getList();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onFragmentFirstVisible() {
        // The first load happens only when the fragment first becomes visible. Later loads come
        // from the refresh layout and from a successful confirm.
        page = 1;
        getList();
    }

    /**
     * Leaving the page ends a recording in progress and drops it, so the microphone is not held.
     */
    @Override
    public void onFragmentPause() {
        // The partial recording is discarded rather than uploaded, so no voice entry is stored for
        // the task. The next voice tap starts a fresh recording.
        if (mediaRecorder != null) {
            releaseRecorder();
            recordFile.delete();
        }
    }

    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.JDRW_LIST)
                .addParam("pageNo", page)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object body, String msg) {
                        // The "records" array is read twice: once mapped to beans for the adapter,
                        // and once walked for each entry's raw "id". This keeps taskIds in the
                        // order of the records.
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(body));
                        List<JdRwListBean> list = JSONUtils.jsonString2Beans(jsonObject.getString("records"), JdRwListBean.class);
                        List<String> ids = new ArrayList<>();
                        JSONArray records = jsonObject.getJSONArray("records");
                        // A missing "records" array leaves ids empty instead of throwing.
                        for (int i = 0; records != null && i < records.size(); i++) {
                            ids.add(records.getJSONObject(i).getString("id"));
                        }
                        // Page 1 replaces rows and ids. A later page with no records rolls page
                        // back and marks the end of data. Otherwise ids and rows are appended
                        // together so positions keep matching: after two pages of 10, row 15 maps
                        // to taskIds.get(15), the sixth id of page 2.
                        if (page == 1) {
                            taskIds.clear();
                            taskIds.addAll(ids);
                            taskListAdapter.setNewData(list);
                            if (list.isEmpty()) {
                                taskListAdapter.setEmptyView(R.layout.empty_view, binding.rvTask);
                            }
                            binding.refreshLayout.finishRefresh();
                        } else if (list.isEmpty()) {
                            page--;
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            taskIds.addAll(ids);
                            taskListAdapter.addData(list);
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                        // A failed load-more rolls the page back so the next pull asks for the
                        // same page again; page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        // Both are ended because the callback cannot tell whether a refresh or a
                        // load-more started this request.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure is handled like onError, but without showing a
                        // message.
                        if (page > 1) {
                            page--;
                        }
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Reads the row's four fields and sends the appraisal. The voice reply goes along when one was
     * recorded for this task. On success the list is reloaded, and the answered task leaves it.
     */
    private void confirm(int position) {
        // Only a row that is currently laid out can be read. When the layout manager has no view
        // for the position, the tap does nothing.
        View row = binding.rvTask.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            return;
        }
        String years = ((EditText) row.findViewById(R.id.editNd)).getText().toString().trim();
        String money = ((EditText) row.findViewById(R.id.editGj)).getText().toString().trim();
        String result = ((EditText) row.findViewById(R.id.editJg)).getText().toString().trim();
        String des = ((EditText) row.findViewById(R.id.editMs)).getText().toString().trim();
        // The fields are checked in order and only the first empty one is reported, so the user is
        // prompted for one field at a time.
        if (StringUtils.isEmpty(years)) {
            ToastUtils.show(mContext, "请输入年代新旧");
        } else if (StringUtils.isEmpty(money)) {
            ToastUtils.show(mContext, "请输入收藏估价");
        } else if (StringUtils.isEmpty(result)) {
            ToastUtils.show(mContext, "请输入鉴定结果");
        } else if (StringUtils.isEmpty(des)) {
            ToastUtils.show(mContext, "请输入鉴定描述");
        } else {
            // taskIds shares the adapter's positions, which getList keeps in step with the rows.
            String taskId = taskIds.get(position);
            // For a task without an uploaded reply, voiceUrls.get and voiceSeconds.get return
            // null, and those nulls are what reach addParam.
            BaseOkHttpClient.newBuilder()
                    .url(NetUrlUtils.JDS_JDCP)
                    .addParam("id", taskId)
                    .addParam("appraisalYears", years)
                    .addParam("appraisalMoney", money)
                    .addParam("appraisalResult", result)
                    .addParam("appraisalDes", des)
                    .addParam("appraisalVoice", voiceUrls.get(taskId))
                    .addParam("recordingTime", voiceSeconds.get(taskId))
                    .post()
                    .build()
                    .enqueue(mContext, new BaseCallBack() {
                        @Override
                        public void onSuccess(Object body, String msg) {
                            ToastUtils.show(mContext, msg);
                            // The stored voice is dropped only on success, so after an error the
                            // same recording is sent again on the next confirm.
                            voiceUrls.remove(taskId);
                            voiceSeconds.remove(taskId);
                            // Resetting page before getList makes the reload replace the list
                            // rather than append to it.
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.show(mContext, msg);
                        }

                        @Override
                        public void onFailure(Call call, IOException e) {

                        }
                    });
        }
    }

    /**
     * Starts recording the voice reply of the task at position. A second tap on any voice button
     * stops it.
     */
    private void startRecording(int position) {
        // Without the permission only the request is made. Recording does not start after a grant,
        // so the user taps the voice button again.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        // A timestamped name in the cache directory keeps each recording in its own file. The same
        // name becomes the object key under userVoice/ in uploadVoice.
        recordFile = new File(mContext.getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        mediaRecorder = new MediaRecorder();
        // MediaRecorder needs source, format, encoder and output file set in this order before
        // prepare and start. A failure at any step releases the recorder and sets mediaRecorder
        // back to null, so the next tap tries to start again.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            ToastUtils.show(mContext, "录音失败");
            return;
        }
        // The task id is captured at start, so the reply stays with this task even when another
        // row's voice button stops it.
        recordingTaskId = taskIds.get(position);
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the measured
        // length.
        recordStart = SystemClock.elapsedRealtime();
        ToastUtils.show(mContext, "开始录音，再次点击结束");
    }

    private void stopRecording() {
        // Whole seconds, rounded down, with a minimum of 1. For example, 2.7 s gives 2700 / 1000 =
        // 2, and 0.4 s gives max(1, 0) = 1.
        long seconds = Math.max(1, (SystemClock.elapsedRealtime() - recordStart) / 1000);
        // Locals are taken before releasing, so the upload keeps this recording's task and file
        // even if a new recording starts before it finishes.
        String taskId = recordingTaskId;
        File file = recordFile;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet.
            releaseRecorder();
            // The unusable file is removed and no upload is made.
            file.delete();
            ToastUtils.show(mContext, "录音时间太短");
            return;
        }
        // Releasing first lets stop finish the file before it is uploaded, and nulls mediaRecorder
        // so the next voice tap starts a new recording.
        releaseRecorder();
        uploadVoice(file, taskId, seconds);
    }

    /**
     * Precondition: mediaRecorder is non-null. Setting it to null afterwards is what marks "not
     * recording" for the voice click handler.
     */
    private void releaseRecorder() {
        mediaRecorder.release();
        mediaRecorder = null;
    }

    /**
     * Uploads the file to COS through a TransferService. On success it stores the object's
     * accessUrl and the length for the task; on failure it stores nothing.
     */
    private void uploadVoice(File file, String taskId, long seconds) {
        CosXmlService cosXmlService = CosServiceFactory.getCosXmlService(mContext, "ap-nanjing", "YOUR_SECRET_ID", "YOUR_SECRET_KEY", true);
        TransferService transferService = new TransferService(cosXmlService, new TransferConfig.Builder().build());
        PutObjectRequest request = new PutObjectRequest("YOUR_BUCKET_NAME", "userVoice/" + file.getName(), file.getAbsolutePath());
        COSUploadTask cosUploadTask = transferService.upload(request);
        cosUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                // The result is serialised to JSON and parsed back so its accessUrl can be read by
                // name.
                String accessUrl = JSONObject.parseObject(JSONObject.toJSONString(result)).getString("accessUrl");
                // The listener may run off the main thread, so the map updates and toast are
                // posted to the UI thread. This also keeps voiceUrls and voiceSeconds written only
                // from that thread.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        voiceUrls.put(taskId, accessUrl);
                        voiceSeconds.put(taskId, seconds);
                        ToastUtils.show(mContext, "录音完成 " + seconds + "″");
                    }
                });
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // Nothing is stored, so confirm sends the appraisal without a voice reply unless a
                // later recording uploads successfully.
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(mContext, "录音上传失败");
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a denial is handled: an empty result, as from a cancelled request, or a non-granted
        // first entry shows the missing-permission dialog. A grant does nothing further here.
        if (requestCode == REQUEST_RECORD_AUDIO && (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            CheckPermission.showMissingPermissionDialog(mContext, "录音");
        }
    }
}
