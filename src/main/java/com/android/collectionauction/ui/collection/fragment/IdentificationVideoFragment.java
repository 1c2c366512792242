/*
 * Shows a two-column grid of identification videos. initView builds the adapter and grid layout
 * manager, then fills the grid with ten default-constructed IdentificationVideoBean items, so the
 * grid always shows ten cells. initData is empty, so the list never changes after initView.
 */
package com.android.collectionauction.ui.collection.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.collectionauction.R;
import com.android.collectionauction.base.LazyBaseFragments;
import com.android.collectionauction.databinding.FragJdspBinding;
import com.android.collectionauction.ui.collection.adapter.IdentificationVideoAdapter;
import com.android.collectionauction.ui.collection.bean.IdentificationVideoBean;

import java.util.ArrayList;
import java.util.List;

public class IdentificationVideoFragment extends LazyBaseFragments {

    private FragJdspBinding binding;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflates with the fragment's own inflater rather than the parameter. The binding is kept
        // because initView reads rvJdsp from it, so bindLayout must run first.
        binding = FragJdspBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView(View view) {
        IdentificationVideoAdapter videoAdapter = new IdentificationVideoAdapter(R.layout.adapter_identification_video);
        binding.rvJdsp.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvJdsp.setAdapter(videoAdapter);
        List<IdentificationVideoBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new IdentificationVideoBean());
        }
        videoAdapter.setNewData(list);
    }

    @Override
    public void initData() {

    }
}
