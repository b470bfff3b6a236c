package com.zaltano.smartscool.k12_teacher.teach.homework;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BeikebaoDetailBinding;
import app.databinding.BeikebaoResourceItemBinding;

import com.zaltano.acc369common.ui.base.BaseRecyclerAdapter;
import com.base.YsMvpBindingActivity;
import com.zaltano.ViewHeightAnimations;
import com.zaltano.acc369common.accutils.StatusBarUtil;
import com.zaltano.acc369common.data.network.PackageResource;
import com.zaltano.acc369common.data.network.TeaPackage;
import com.zaltano.acc369common.data.network.TeaPackageDetial;
import com.zaltano.acc369common.model.bean.SmartResourceBean;
import com.zaltano.acc369common.ui.base.BaseViewHolder;
import com.zaltano.framework.view.recyclerview.RecyclerViewDivider;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.main.Resources.ClassResourcesDispatchActivity;
import com.zaltano.smartscool.k12_teacher.paper.ResourcePaperAvtivity;
import com.zaltano.smartscool.k12_teacher.presenter.BeikebaoPresent;

import java.io.Serializable;
import java.util.List;

/**
 * Detail screen for one teaching package. It expects a TeaPackage under "data" and a subject id
 * that is passed on when a resource is dispatched.
 */
public class BeikebaoDetialActivity extends YsMvpBindingActivity<BeikebaoPresent, BeikebaoDetailBinding> implements View.OnClickListener {


    private ImageView coverImage;
    private TextView keyPointText;//教学重难点
    private TextView objectiveText;//教学目标
    private TextView processText;//教学过程
    private TextView reflectionText;//教学反思
    private TextView nameText;
    private TextView expandText;
    private RecyclerView recyclerView;
    private LinearLayout footerLayout;

    private TeaPackage teaPackage;
    private String subjectId;

    public void bindDetail(TeaPackageDetial result) {
        keyPointText.setText(result.teaKeyPoint);
        objectiveText.setText(result.objective);
        processText.setText(result.process);
        reflectionText.setText(result.reflection);

        nameText.setText(result.name);
        // A TextView only scrolls as a marquee while it is selected.
        nameText.setSelected(true);

        // Vertical scrolling is off, so this list does not scroll on its own and leaves scrolling
        // to its container.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
        // This activity is the click listener. onClick reads the PtprListBean back from the view
        // tag, so every view given mOnClickListener must carry one.
        recyclerView.setAdapter(new BaseRecyclerAdapter<TeaPackageDetial.PtprListBean>(mActivity, result.ptprList, R.layout.adapter_beikebao_resource_item, this) {
            @Override
            public void setItemData(BaseViewHolder holder, int position, TeaPackageDetial.PtprListBean bean) {
                BeikebaoResourceItemBinding binding = (BeikebaoResourceItemBinding) holder.getBinding();
                binding.textViewTwo.setText(bean.name);

                binding.layoutOne.setTag(bean);
                binding.layoutOne.setOnClickListener(mOnClickListener);

                binding.textViewOne.setTag(bean);
                binding.textViewOne.setOnClickListener(mOnClickListener);

                // Unknown types show the paper label, like "t". A null dataType throws from this
                // string switch.
                switch (bean.dataType) {
                    case "c":
                        binding.textViewThree.setText("课件");
                        binding.textViewThree.setTextColor(getResources().getColor(R.color.white));
                        binding.textViewThree.setBackgroundResource(R.drawable.shape_rectangle_round_corner_message_type_kejian);
                        break;
                    case "m":
                        binding.textViewThree.setText("微课");
                        binding.textViewThree.setTextColor(getResources().getColor(R.color.white));
                        binding.textViewThree.setBackgroundResource(R.drawable.shape_rectangle_round_corner_message_type_weike);
                        break;
                    case "t":
                    default:
                        binding.textViewThree.setText("试卷");
                        binding.textViewThree.setTextColor(getResources().getColor(R.color.white));
                        binding.textViewThree.setBackgroundResource(R.drawable.shape_rectangle_round_corner_message_type_baoxiu);
                        break;
                }
            }
        });
    }

    public void openResourceList(List<PackageResource.FileDataListBean> result) {
        Intent intent = new Intent(mActivity, PackageResourceActivity.class);
        // The Serializable cast throws if the list's runtime type does not implement it.
        intent.putExtra("data", (Serializable) result);
        startActivity(intent);
    }

    @Override
    public BeikebaoPresent providePresent() {
        return new BeikebaoPresent(mActivity);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_beikebao_detial_layout;
    }

    @Override
    public int getTopbarViewId() {
        return 0;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        super.initParams(savedInstanceState);
        subjectId = getIntent().getStringExtra("subjectId");
        teaPackage = (TeaPackage) getIntent().getSerializableExtra("data");
        StatusBarUtil.setStatusColor(mActivity, R.color.c1);
    }

    @Override
    public void initView() {
        coverImage = getContentViewBinding().coverImage;
        keyPointText = getContentViewBinding().labelFour;
        objectiveText = getContentViewBinding().textViewOne;
        processText = getContentViewBinding().titleText;
        reflectionText = getContentViewBinding().textViewThree;

        nameText = getContentViewBinding().textViewTwo;
        expandText = getContentViewBinding().labelOne;
        recyclerView = getContentViewBinding().recyclerView;
        footerLayout = getContentViewBinding().layoutOne;
        coverImage.setOnClickListener(this);
        expandText.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // Without a package nothing is requested, and the screen keeps its empty fields.
        if (teaPackage != null)
            mPresent.getPrepareTeaPackage(new BeikebaoPresent.BeikebaoService.PrepareTeaPackage(teaPackage.ptpId));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.text_view_one:
                // The tag holds the resource's PtprListBean. It is copied into a SmartResourceBean
                // together with this screen's subjectId.
                TeaPackageDetial.PtprListBean dispatchBean = ((TeaPackageDetial.PtprListBean) v.getTag());
                SmartResourceBean resourceBean = new SmartResourceBean();
                resourceBean.setPrepare_name(dispatchBean.name);
                resourceBean.setData_id(dispatchBean.dataId);
                resourceBean.setData_type(dispatchBean.dataType);
                resourceBean.setSubject_id(subjectId);
                Intent dispatchIntent = new Intent(mActivity, ClassResourcesDispatchActivity.class);
                dispatchIntent.putExtra("resource", resourceBean);
                // isPager is true only for paper resources ("t").
                dispatchIntent.putExtra("isPager", "t".equals(resourceBean.getData_type()));
                startActivity(dispatchIntent);
                break;
            case R.id.layout_one:
                TeaPackageDetial.PtprListBean bean = ((TeaPackageDetial.PtprListBean) v.getTag());
                // Papers open directly with analysis shown. Other types are first queried by data
                // id and type.
                if ("t".equals(bean.dataType)) {
                    Intent intent = new Intent(mActivity, ResourcePaperAvtivity.class);
                    intent.putExtra("mPaperName", bean.name);
                    intent.putExtra("resourceId", bean.dataId);
                    intent.putExtra("mIsShowAnalysis", true);
                    startActivity(intent);
                } else {
                    mPresent.querySource(new BeikebaoPresent.BeikebaoService.QuerySourceApi(bean.dataId, bean.dataType));
                }
                break;
            case R.id.expand:
                // This toggles the footer. Expanding animates the height, collapsing hides it at
                // once, and the label flips between the two texts.
                if (footerLayout.getVisibility() == View.VISIBLE) {
                    footerLayout.setVisibility(View.GONE);
                    expandText.setText("展开");
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    expandText.setText("收起");
                    ViewHeightAnimations.expand(footerLayout);
                }
                break;
        }
    }
}
