/*
 * A RelativeLayout banner carousel: it inflates view_op_advert, fills its ViewFlipper with one
 * stretched image per BannerInfoBean and adds a matching row of dot indicators, and horizontal
 * flings step between the images. createOpView, or its alias setImageViewList, rebuilds the image
 * list and the dot list together, so each image's tag equals the index of its dot. showNextView
 * and showPreviousView read that tag to turn the matching dot grey. Touches go to a
 * GestureDetector whose fling callback picks the direction. initParams must set mContext before
 * initView and the create methods use it.
 */
package com.zaltano.acc369common.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.zaltano.acc369common.R;
import com.zaltano.acc369common.accutils.ImageUtil;
import com.zaltano.acc369common.model.bean.BannerInfoBean;
import com.zaltano.framework.util.AppUtil;
import com.zaltano.framework.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class GestureViewFliper extends RelativeLayout implements
        GestureDetector.OnGestureListener{

    /**
     * Public so callers can reach the inflated views; all three are assigned in initView from
     * view_op_advert.
     */
    public ViewFlipper mVfOpAdvert;
    public RelativeLayout mRlOpAdvert;
    public LinearLayout mLlDot;
    /**
     * Filled by createOpImageView and cleared only by createOpView, so its order matches the
     * flipper's children.
     */
    public List<ImageView> mBannerImageViewList = new ArrayList<>();
    /**
     * Position i holds the dot for banner tag i; the show methods index it by the current view's
     * tag.
     */
    public List<ImageView> mDotImageViewList = new ArrayList<>();
    private View mRootView;
    private Context mContext;
    // 等着识别手势发生
    private GestureDetector mGestureDetector = null;


    public GestureViewFliper(Context context) {
        this(context, null);
    }

    public GestureViewFliper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initParams has to run before initView, because the inflater and the GestureDetector both
     * take mContext.
     */
    public GestureViewFliper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
        initView();
    }

    /**显示下一张图片*/
    private void showNextView(){
        // Animations are set again on every call because showPreviousView leaves the opposite pair
        // in place.
        this.mVfOpAdvert.setInAnimation(mContext,
                R.anim.in_from_right);
        this.mVfOpAdvert.setOutAnimation(mContext,
                R.anim.out_to_left);
        this.mVfOpAdvert.showNext();
        // The tag is the index assigned in createOpView; ViewFlipper wraps, so with three banners
        // moving forward from tag 2 lands on tag 0 and dot 0 turns grey.
        int tag = (int) mVfOpAdvert.getCurrentView().getTag();
        // Guards the dot lookup when there are fewer dots than the tag needs.
        if(mDotImageViewList.size() > tag){
            for(int i = 0; i < mDotImageViewList.size(); i++){
                mDotImageViewList.get(i).setImageResource(R.drawable.shape_circle_white);
            }
            mDotImageViewList.get(tag).setImageResource(R.drawable.shape_circle_grey);
        }
    }

    /**显示上一张图片*/
    private void showPreviousView(){
        this.mVfOpAdvert.setInAnimation(mContext,
                R.anim.in_from_left);
        this.mVfOpAdvert.setOutAnimation(mContext,
                R.anim.out_to_right);
        this.mVfOpAdvert.showPrevious();
        int tag = (int) mVfOpAdvert.getCurrentView().getTag();
        if(mDotImageViewList.size() > tag){
            for(int i = 0; i < mDotImageViewList.size(); i++){
                mDotImageViewList.get(i).setImageResource(R.drawable.shape_circle_white);
            }
            mDotImageViewList.get(tag).setImageResource(R.drawable.shape_circle_grey);
        }
    }

    /**
     * Dot 0 starts grey because the flipper first shows its first child; all other dots start
     * white.
     */
    public ImageView createOpDot(int index){
        ImageView imageView = new ImageView(mContext);
        if(index == 0){
            imageView.setImageResource(R.drawable.shape_circle_grey);
        }else{
            imageView.setImageResource(R.drawable.shape_circle_white);
        }
        // Each dot is 10dp square, and the right margin of 10 is in raw pixels.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtil.dip2px(mContext,10),AppUtil.dip2px(mContext,10));
        params.setMargins(0,0,10,0);
        imageView.setLayoutParams(params);
        // The dot is recorded here, but the caller still has to add it to mLlDot.
        mDotImageViewList.add(imageView);
        return imageView;
    }

    /**
     * FIT_XY stretches the loaded image to fill the flipper without keeping its aspect ratio.
     */
    public View createOpImageView(BannerInfoBean data){
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtil.loadImage(imageView,data.imgUrl);
        mBannerImageViewList.add(imageView);
        return imageView;
    }

    /**设置广告列表，进行运营广告更新*/
    public void createOpView(List<BannerInfoBean> advertList){
        // A null or empty list only hides the container and returns before clearing, so any
        // earlier banners stay in the hidden flipper.
        if(CollectionUtil.isEmpty(advertList)){
            this.mRlOpAdvert.setVisibility(GONE);
            return;
        }
        this.mRlOpAdvert.setVisibility(VISIBLE);
        // All four collections are cleared so tags and dot indexes start again at 0 and stay
        // aligned.
        mVfOpAdvert.removeAllViews();
        mLlDot.removeAllViews();
        mBannerImageViewList.clear();
        mDotImageViewList.clear();
        for(int i = 0; i < advertList.size(); i++){
            View view = createOpImageView(advertList.get(i));
            // This tag links the banner to dot i for the show methods.
            view.setTag(i);
            mVfOpAdvert.addView(view);
            ImageView imageView = createOpDot(i);
            mLlDot.addView(imageView);
        }
        // Resets to the forward animations in case a backward fling left the reverse pair set.
        this.mVfOpAdvert.setInAnimation(mContext, R.anim.in_from_right);
        this.mVfOpAdvert.setOutAnimation(mContext, R.anim.out_to_left);

    }
    // 处理结果回调
    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true on down lets the GestureDetector go on to recognise the rest of the
        // gesture, including the fling.
        return true;
    }
    @Override
    public void onShowPress(MotionEvent e) {
    }
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }
    // 系统识别出FLing
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // 上一个
        if ((e2.getX() - e1.getX()) > 100) {
            // Only horizontal travel counts, and velocity is ignored: a drag to the right of more
            // than 100 px, for example x=50 to x=200 (+150), shows the previous image.
            showPreviousView();
            return true;
        }
        // 下一个
        else if ((e2.getX() - e1.getX()) < -100) {
            // A drag to the left of more than 100 px, for example x=300 to x=150 (-150), shows the
            // next image; travel within ±100 px returns false.
            showNextView();
            return true;
        }
        return false;
    }
    @Override
    public void onLongPress(MotionEvent e) {
    }

    public void setImageViewList(List<BannerInfoBean> datas)
    {
        createOpView(datas);
    }

    public void initParams(Context context) {
        mContext = context;
    }
    /**
     * 初始化布局和手势监听
     */
    public void initView() {
        // Passing this as the root attaches the inflated layout directly under this
        // RelativeLayout.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.view_op_advert,this);
        mRlOpAdvert = mRootView.findViewById(R.id.rl_op_advert);
        mVfOpAdvert = mRootView.findViewById(R.id.vf_op_advert);
        mLlDot = mRootView.findViewById(R.id.ll_dot);
        mGestureDetector = new GestureDetector(mContext,this);
        // The listener receives each event first; View calls onTouchEvent below only for events
        // this listener does not consume.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });

        // Auto-start is off, so images change only on flings.
        mVfOpAdvert.setAutoStart(false);
        mVfOpAdvert.setInAnimation(mContext,
                R.anim.in_from_right);
        mVfOpAdvert.setOutAnimation(mContext,
                R.anim.out_to_left);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch stops flipping that was started elsewhere and keeps auto-start off before the
        // event goes to the detector.
        mVfOpAdvert.stopFlipping();
        mVfOpAdvert.setAutoStart(false);
        return mGestureDetector.onTouchEvent(event);
    }


}
