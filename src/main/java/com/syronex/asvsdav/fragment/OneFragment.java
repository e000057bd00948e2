/*
 * Drives a dress-up screen: a column of seven category options slides away to reveal one list per
 * category, and picking an entry replaces the whole picture in mIvRole with a pre-made image
 * chosen by the current role and the entry's position. An entry whose click reports isEnable opens
 * a StoreDialog carrying a category code. A LockEvent coming back through EventBus then either
 * swaps that category's last entry for a copy created with a false flag, or, for combos, rewrites
 * the suit's row through DbController and reloads the combo list. The suit table is reseeded from
 * onCreateView and again on every role change: five suits for roles 0 and 1, ten for roles 2 and
 * 3. onCreateView must run first, because it registers with EventBus, builds the animations and
 * the combo adapter, and then calls setAdapter; onDestroyView unregisters.
 */
package com.syronex.asvsdav.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syronex.asvsdav.R;
import com.syronex.asvsdav.activity.TuiaActivity;
import com.syronex.asvsdav.ad.util.Tool;
import com.syronex.asvsdav.adapter.BackgroundAdapter;
import com.syronex.asvsdav.adapter.BaoAdapter;
import com.syronex.asvsdav.adapter.ChooseAdapter;
import com.syronex.asvsdav.adapter.ComboGridViewAdapter;
import com.syronex.asvsdav.adapter.FaqiaAdapter;
import com.syronex.asvsdav.adapter.HairAdapter;
import com.syronex.asvsdav.adapter.RoleAdapter;
import com.syronex.asvsdav.adapter.XiangLianAdapter;
import com.syronex.asvsdav.db.DbController;
import com.syronex.asvsdav.dialog.StoreDialog;
import com.syronex.asvsdav.entity.Img;
import com.syronex.asvsdav.entity.Suit;
import com.syronex.asvsdav.event.LockEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields persist across onCreateView calls on the same instance; each category setter clears its
 * list before refilling it, while role, type, isCombo and the last-entry Img fields keep their
 * values.
 */
public class OneFragment extends BaseFragment {

    /**
     * Each category setter makes exactly one of these seven lists VISIBLE and the other six
     * INVISIBLE; mRecyclerView is the combo grid built once per view, and the others get a new
     * adapter each time their category is opened.
     */
    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerView1;
    private RecyclerView mRecyclerView2;
    private RecyclerView mRecyclerChoose;
    private RecyclerView mRecycler_bao;
    private RecyclerView mRecycler_xianglian;
    private RecyclerView mRecycler_toufa;
    private RecyclerView mRecycler_faqia;
    private RoleAdapter mRoleAdapter;
    /**
     * Bound to the same view id as mRl_main_layout, so a background pick repaints the layout whose
     * tap also slides the option column back in.
     */
    private RelativeLayout mLlBackGround;
    private ComboGridViewAdapter mComboGridViewAdapter;
    private BackgroundAdapter mBkAdapter;
    private ChooseAdapter mChooseAdapter;
    private RelativeLayout mSaveLayout;
    /**
     * Backing lists handed to the category adapters; each setter clears and refills its own list,
     * and onGetMessage edits them in place before calling SetBg on the matching adapter.
     */
    private List<Img> mBkList = new ArrayList<>();
    private List<Img> mRoleList = new ArrayList<>();//角色
    private List<Img> mHairList = new ArrayList<>();
    private List<Img> mBaoList = new ArrayList<>();  //包
    private List<Img> mXiangLianList = new ArrayList<>();
    private List<Img> mFaqiaList = new ArrayList<>();
    private List<Img> mChooseList = new ArrayList<>();
    /**
     * Replaced rather than refilled: insertDB and insertDB1 assign a new seed list, and
     * updateCombo and onGetMessage assign the result of searchAll, so the grid only sees new data
     * once SetCombo is called.
     */
    private List<Suit> mSuitList;
    /**
     * Last entry of each paid category, created with a true flag; setters append the field itself,
     * and onGetMessage removes it by reference and stores a copy made with false, so an unlock
     * survives later rebuilds of the list.
     */
    private Img img3 = new Img(R.drawable.choose_bg_four, true);
    private Img role_img3 = new Img(R.drawable.choose_role_four, true);
    private Img hair_img4 = new Img(R.drawable.choose_hair_five, true);
    private Img bao_img4 = new Img(R.drawable.choose_bao_five, true);
    private Img xianglian_img_4 = new Img(R.drawable.choose_xianglian_5, true);
    private Img faqia_img4 = new Img(R.drawable.choose_faqia_5, true);

    /**
     * Written just before each StoreDialog and read only as that dialog's argument; the combo
     * branch sets 3 but hands the dialog the clicked position instead.
     */
    private int type;  //0背景，1角色，3套餐，4刘海，5包，6项链，7发卡
    private int combo = 0;
    /**
     * Set only from a role click, so it stays within 0 to 3; accessory and combo listeners use it
     * to choose one of four image arrays.
     */
    private int role;  //0 1 2 3
    /**
     * Combo images per role, indexed by the clicked combo position: the role-one and role-two
     * arrays hold five, matching the five suits of insertDB, and the role-three and role-four
     * arrays hold ten, matching insertDB1; role 2 with position 7 shows role_three_8.
     */
    private int[] combo_one = {R.drawable.role_one_1, R.drawable.role_one_2, R.drawable.role_one_3,
            R.drawable.role_one_4, R.drawable.role_one_5}; //0
    //图片数组
    private int[] mBk = {R.drawable.bg_one, R.drawable.bg_two, R.drawable.bg_three, R.drawable.bg_four};
    /**
     * Role icons indexed by role position 0 to 3, one per entry of mRoleList; mBk likewise has
     * four backgrounds for the four entries of mBkList, so position 2 gives bg_three.
     */
    private int[] mRole = {R.drawable.icon_role_one, R.drawable.icon_role_two, R.drawable.icon_role_three, R.drawable.icon_role_four};
    /**
     * Accessory images are grouped by role, then by category, five per array to match the five
     * entries in each category list; a listener picks the array by role and indexes it by
     * position, so role 3 with hair position 0 shows role_four_hair_1.
     */
    private int[] mHair_one = {R.drawable.role_one_hair_1, R.drawable.role_one_hair_2, R.drawable.role_one_hair_3, R.drawable.role_one_hair_4, R.drawable.role_one_hair_5};
    private int[] mHair_two = {R.drawable.role_two_hair_1, R.drawable.role_two_hair_2, R.drawable.role_two_hair_3, R.drawable.role_two_hair_4, R.drawable.role_two_hair_5};
    private int[] mHair_three = {R.drawable.role_three_hair_1, R.drawable.role_three_hair_2, R.drawable.role_three_hair_3, R.drawable.role_three_hair_4, R.drawable.role_three_hair_5};
    private int[] mHair_four = {R.drawable.role_four_hair_1, R.drawable.role_four_hair_2, R.drawable.role_four_hair_3, R.drawable.role_four_hair_4, R.drawable.role_four_hair_5};
    private int[] mBao_one = {R.drawable.role_one_bao_1, R.drawable.role_one_bao_2, R.drawable.role_one_bao_3, R.drawable.role_one_bao_4, R.drawable.role_one_bao_5};
    private int[] mBao_two = {R.drawable.role_two_bao_1, R.drawable.role_two_bao_2, R.drawable.role_two_bao_3, R.drawable.role_two_bao_4, R.drawable.role_two_bao_5};
    private int[] mBao_three = {R.drawable.role_three_bao_1, R.drawable.role_three_bao_2, R.drawable.role_three_bao_3, R.drawable.role_three_bao_4, R.drawable.role_three_bao_5};
    private int[] mBao_four = {R.drawable.role_four_bao_1, R.drawable.role_four_bao_2, R.drawable.role_four_bao_3, R.drawable.role_four_bao_4, R.drawable.role_four_bao_5};
    private int[] mXiangLian_one = {R.drawable.role_one_xianglian_1, R.drawable.role_one_xianglian_2, R.drawable.role_one_xianglian_3, R.drawable.role_one_xianglian_4, R.drawable.role_one_xianglian_5};
    private int[] mXiangLian_two = {R.drawable.role_two_xianglian_1, R.drawable.role_two_xianglian_2, R.drawable.role_two_xianglian_3, R.drawable.role_two_xianglian_4, R.drawable.role_two_xianglian_5};
    private int[] mXiangLian_three = {R.drawable.role_three_xianglian_1, R.drawable.role_three_xianglian_2, R.drawable.role_three_xianglian_3, R.drawable.role_three_xianglian_4, R.drawable.role_three_xianglian_5};
    private int[] mXiangLian_four = {R.drawable.role_four_xianglian_1, R.drawable.role_four_xianglian_2, R.drawable.role_four_xianglian_3, R.drawable.role_four_xianglian_4, R.drawable.role_four_xianglian_5};
    private int[] mFaqia_one = {R.drawable.role_one_faqia_1, R.drawable.role_one_faqia_2, R.drawable.role_one_faqia_3, R.drawable.role_one_faqia_4, R.drawable.role_one_faqia_5};
    private int[] mFaqia_two = {R.drawable.role_two_faqia_1, R.drawable.role_two_faqia_2, R.drawable.role_two_faqia_3, R.drawable.role_two_faqia_4, R.drawable.role_two_faqia_5};
    private int[] mFaqia_three = {R.drawable.role_three_faqia_1, R.drawable.role_three_faqia_2, R.drawable.role_three_faqia_3, R.drawable.role_three_faqia_4, R.drawable.role_three_faqia_5};
    private int[] mFaqia_four = {R.drawable.role_four_faqia_1, R.drawable.role_four_faqia_2, R.drawable.role_four_faqia_3, R.drawable.role_four_faqia_4, R.drawable.role_four_faqia_5};

    private int[] combo_two = {R.drawable.role_two_1, R.drawable.role_two_2, R.drawable.role_two_3, R.drawable.role_two_4, R.drawable.role_two_5};
    private int[] combo_three = {R.drawable.role_three_1, R.drawable.role_three_2, R.drawable.role_three_3, R.drawable.role_three_4,
            R.drawable.role_three_5, R.drawable.role_three_6, R.drawable.role_three_7, R.drawable.role_three_8, R.drawable.role_three_9, R.drawable.role_three_10};
    private int[] combo_four = {R.drawable.role_four_1, R.drawable.role_four_2, R.drawable.role_four_3, R.drawable.role_four_4,
            R.drawable.role_four_5, R.drawable.role_four_6, R.drawable.role_four_7, R.drawable.role_four_8, R.drawable.role_four_9, R.drawable.role_four_10};
    /**
     * mRl_choose holds the option column and mLlSuitLayout the category lists; after an option
     * pick, or a main-layout tap with show at 1, exactly one of the two is VISIBLE.
     */
    private RelativeLayout mRl_choose;
    /**
     * Single image showing the dressed figure; every role, accessory and combo pick replaces its
     * whole picture rather than layering on the previous one.
     */
    private ImageView mIvRole;
    private RelativeLayout mLlSuitLayout;
    private RelativeLayout mRl_main_layout;
    /**
     * Position of the last clicked option, 0 to 6 for the seven entries of mChooseList, read only
     * by the branches of the option listener.
     */
    private int num;
    private ImageView mIv_Right;
    /**
     * Stays 0 until the first option pick, so taps on the main layout do nothing before then.
     */
    private int show = 0;
    /**
     * The same two animations serve both directions: each toggle attaches Hide to the outgoing
     * view and Show to the incoming one, so the option column and the suit panel swap animations
     * on every transition.
     */
    private TranslateAnimation mTranslateAnimationHide;
    private Animation mTranslateAnimationShow;
    private BaoAdapter mBaoAdapter;
    private XiangLianAdapter mXiangLianAdapter;
    private HairAdapter mHairAdapter;
    private FaqiaAdapter mFaqiaAdapter;
    /**
     * Passed to every StoreDialog; set to 1 only when a combo entry reports isEnable, and back to
     * 0 only after a combo LockEvent, so any dialog opened in between also receives 1.
     */
    private int isCombo = 0;
    private ImageView ivXuanfu;

    /**
     * Builds the screen in a fixed order: it registers for LockEvent, creates the animations
     * before any listener can start them, binds the views, and seeds the suits with insertDB so
     * that mSuitList is filled before ComboGridViewAdapter is built from it; only then does it
     * build the option column.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so these two calls must stay balanced.
        EventBus.getDefault().register(this);
        // Reads the screen width through getActivity(), and must finish before the option and
        // main-layout listeners call startNow on the animations it creates.
        createTranslateAnimation();
        mRl_choose = view.findViewById(R.id.Rl_choose);
        mIvRole = view.findViewById(R.id.iv_role);
        mLlSuitLayout = view.findViewById(R.id.ll_suit_layout);
        mRl_main_layout = view.findViewById(R.id.Rl_main_layout);
        mIv_Right = view.findViewById(R.id.iv_right);
        ivXuanfu = view.findViewById(R.id.iv_xuanfu);
        ivXuanfu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), TuiaActivity.class));
            }
        });
        // Checked once per view creation, so the icon keeps the chosen visibility for the life of
        // this view.
        if (Tool.isDatePass()) {
            ivXuanfu.setVisibility(View.VISIBLE);
        } else {
            ivXuanfu.setVisibility(View.GONE);
        }
        // The whole main area acts as the way back: once show is 1, a tap anywhere on it returns
        // to the option column.
        mRl_main_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {    //根据show来判断状态并执行相应修改
                // Mirrors the option listener: the option column takes the Show animation, the
                // suit panel takes Hide, and all seven category lists are hidden.
                if (show == 1) {
                    mLlSuitLayout.setVisibility(View.INVISIBLE);
                    mRl_choose.setVisibility(View.VISIBLE);
                    mRl_choose.setAnimation(mTranslateAnimationShow);
                    mTranslateAnimationShow.startNow();
                    mLlSuitLayout.setAnimation(mTranslateAnimationHide);
                    mTranslateAnimationHide.startNow();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView2.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_faqia.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                }
            }
        });

        mRecyclerChoose = view.findViewById(R.id.recycler_choose);
        mRecyclerView = view.findViewById(R.id.recycler_view);//套
        mRecyclerView1 = view.findViewById(R.id.recycler_view1);//背景
        mRecyclerView2 = view.findViewById(R.id.recycler_view2);//角色
        mRecycler_bao = view.findViewById(R.id.recycler_bao);//包
        mRecycler_xianglian = view.findViewById(R.id.recycler_xianglian);//项链
        mRecycler_toufa = view.findViewById(R.id.recycler_toufa);//刘海
        mRecycler_faqia = view.findViewById(R.id.recycler_faqia);//发卡

        mLlBackGround = view.findViewById(R.id.Rl_main_layout);//rl

        // Deletes every row, then writes the five starting suits, so any unLock change stored
        // earlier is replaced by the seed values before the grid below is built on mSuitList.
        insertDB();
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layout);
        //设置adapter
        mComboGridViewAdapter = new ComboGridViewAdapter(getActivity(), mSuitList);
        mRecyclerView.setAdapter(mComboGridViewAdapter);
        setAdapter();
        return view;
    }

    //设置adapter
    public void setAdapter() {
        // mChooseList is a field that outlives the view, so it is cleared before a view built again
        // for the same fragment adds the options.
        mChooseList.clear();
        // The local img3 here shadows the field of the same name; these seven icons are the option
        // column, and they carry a false flag.
        Img img = new Img(R.drawable.choose_faqia_2, false);  //7个选项的图片
        Img img1 = new Img(R.drawable.choose_bao_one, false);
        Img img2 = new Img(R.drawable.choose_hair_two, false);
        Img img3 = new Img(R.drawable.combo_5, false);
        Img img4 = new Img(R.drawable.choose_xianglian_1, false);//项链
        Img img5 = new Img(R.drawable.choose_bg_three, false);
        Img img6 = new Img(R.drawable.choose_role_one, false);
        // Order of the adds fixes the meaning of num in the listener: role 0, combo 1, faqia 2,
        // bao 3, hair 4, xianglian 5, background 6; reordering them shifts every branch.
        mChooseList.add(img6);//把选项的图片添加到list中
        mChooseList.add(img3);
        mChooseList.add(img);
        mChooseList.add(img1);
        mChooseList.add(img2);
        mChooseList.add(img4);
        mChooseList.add(img5);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerChoose.setLayoutManager(layout);
        //设置adapter
        mChooseAdapter = new ChooseAdapter(getActivity(), mChooseList);
        mRecyclerChoose.setAdapter(mChooseAdapter);
        // A pick hides the option column with Hide, brings in the suit panel with Show, and then
        // lets the branch for num build that category's list.
        mChooseAdapter.setOnLockListener(new ChooseAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                // show is set to 1 here and nothing sets it back. After the first
                // pick, every tap on the main layout runs the slide back to the option column.
                num = position;
                show = 1;
                mLlSuitLayout.setVisibility(View.VISIBLE);
                mRl_choose.setVisibility(View.INVISIBLE);
                mRl_choose.setAnimation(mTranslateAnimationHide);
                mTranslateAnimationHide.startNow();
                mLlSuitLayout.setAnimation(mTranslateAnimationShow);
                mTranslateAnimationShow.startNow();

                // Most branches set all seven visibilities again right after their setter, which
                // has already set the same values; num 1 relies on setComboAdapter alone.
                if (num == 0) {  //显示角色
                    setRoleAdapter();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_faqia.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                } else if (num == 1) {//显示套餐
                    // Unlike the other categories, the combo grid is not rebuilt here;
                    // setComboAdapter only attaches a fresh listener to the adapter made in
                    // onCreateView.
                    setComboAdapter();
                } else if (num == 2) { //显示发卡
                    setFaqiaAdapter();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView2.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_faqia.setVisibility(View.VISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                } else if (num == 3) { //显示包包
                    setBaoAdapter();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView2.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.VISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_faqia.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                } else if (num == 4) {//显示刘海
                    setHairAdapter();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView2.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.VISIBLE);
                    mRecycler_faqia.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                } else if (num == 5) {//项链
                    setXiangLianAdapter();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView2.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_faqia.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.VISIBLE);
                } else if (num == 6) {  //显示背景
                    setBackgroundAdapter();
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecyclerView1.setVisibility(View.VISIBLE);
                    mRecyclerView2.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_faqia.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                }
            }

        });
    }

    /**
     * 创建控件之间移动的动画
     */
    private void createTranslateAnimation() {
        // Both animations move only along x by one full screen width, so Hide ends with its view
        // one screen to the right and Show starts from there; on a 1080 px wide screen, Hide runs
        // from 0 to 1080 px over 1000 ms.
        int screenWidth = Tool.getScreenWidth(getActivity());
        mTranslateAnimationHide = new TranslateAnimation(0, screenWidth, 0, 0);
        mTranslateAnimationHide.setDuration(1000);
        // setFillEnabled with setFillAfter keeps the last frame's offset once the animation ends,
        // so the view stays at its end position instead of jumping back.
        mTranslateAnimationHide.setFillEnabled(true);
        mTranslateAnimationHide.setFillAfter(true);
        mTranslateAnimationShow = new TranslateAnimation(screenWidth, 0, 0, 0);
        mTranslateAnimationShow.setDuration(1000);
        mTranslateAnimationShow.setFillEnabled(true);
        mTranslateAnimationShow.setFillAfter(true);
    }

    //更新背景的适配器
    public void setBackgroundAdapter() {
        // Cleared first so that repeated opens never duplicate entries; three new entries come
        // first, and the field img3 sits last at position 3.
        mBkList.clear();
        Img img = new Img(R.drawable.choose_bg_one, false);
        Img img1 = new Img(R.drawable.choose_bg_two, false);
        Img img2 = new Img(R.drawable.choose_bg_three, false);
        mBkList.add(img);
        mBkList.add(img1);
        mBkList.add(img2);
        mBkList.add(img3);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView1.setVisibility(View.VISIBLE);
        mRecyclerView2.setVisibility(View.INVISIBLE);
        mRecycler_toufa.setVisibility(View.INVISIBLE);
        mRecycler_bao.setVisibility(View.INVISIBLE);
        mRecycler_xianglian.setVisibility(View.INVISIBLE);
        mRecycler_faqia.setVisibility(View.INVISIBLE);
        //布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView1.setLayoutManager(layout);
        //设置adapter
        mBkAdapter = new BackgroundAdapter(getActivity(), mBkList);
        mRecyclerView1.setAdapter(mBkAdapter);
        mBkAdapter.setOnLockListener(new BackgroundAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                // When isEnable is reported, the store opens with type 0; otherwise position
                // indexes mBk directly, so position 2 paints bg_three on the main layout.
                if (isEnable) {
                    type = 0;
                    StoreDialog dialog = new StoreDialog(getActivity(), type, isCombo);
                    dialog.show();

                } else {
                    mLlBackGround.setBackgroundResource(mBk[position]);
                    mRecyclerView1.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    //更新角色的Adapter
    public void setRoleAdapter() {
        // Here the local img3 is the third role entry, while the field role_img3 is appended
        // fourth at position 3.
        mRoleList.clear();
        Img img1 = new Img(R.drawable.choose_role_one, false);
        Img img2 = new Img(R.drawable.choose_role_two, false);
        Img img3 = new Img(R.drawable.choose_role_three, false);

        mRoleList.add(img1);
        mRoleList.add(img2);
        mRoleList.add(img3);
        mRoleList.add(role_img3);
        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView1.setVisibility(View.INVISIBLE);
        mRecyclerView2.setVisibility(View.VISIBLE);
        mRecycler_toufa.setVisibility(View.INVISIBLE);
        mRecycler_bao.setVisibility(View.INVISIBLE);
        mRecycler_xianglian.setVisibility(View.INVISIBLE);
        mRecycler_faqia.setVisibility(View.INVISIBLE);

        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView2.setLayoutManager(layout);
        mRoleAdapter = new RoleAdapter(getActivity(), mRoleList);
        mRecyclerView2.setAdapter(mRoleAdapter);
        mRoleAdapter.setOnLockListener(new RoleAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                if (isEnable) {
                    type = 1;
                    StoreDialog dialog = new StoreDialog(getActivity(), type, isCombo);
                    dialog.show();

                } else {
                    // A role pick replaces any combo or accessory picture with the bare role icon,
                    // then updateCombo reseeds suits for that role; position 2, for example, loads
                    // ten suits through insertDB1.
                    mIvRole.setImageResource(mRole[position]);
                    role = position;
                    updateCombo(role);
                    mRecyclerView2.setVisibility(View.VISIBLE);
                    mRecyclerView1.setVisibility(View.INVISIBLE);
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    mRecycler_toufa.setVisibility(View.INVISIBLE);
                    mRecycler_bao.setVisibility(View.INVISIBLE);
                    mRecycler_xianglian.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    //更新刘海Adapter
    public void setHairAdapter() {
        mHairList.clear();
        Img hair_img1 = new Img(R.drawable.choose_hair_one, false);
        Img hair_img2 = new Img(R.drawable.choose_hair_two, false);
        Img hair_img3 = new Img(R.drawable.choose_hair_three, false);
        Img hair_img4 = new Img(R.drawable.choose_hair_four, false);
        mHairList.add(hair_img1);
        mHairList.add(hair_img2);
        mHairList.add(hair_img3);
        mHairList.add(hair_img4);
        // this.hair_img4 is the field, added at position 4, while the local hair_img4 declared
        // above is the fourth entry at position 3.
        mHairList.add(this.hair_img4);

        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView1.setVisibility(View.INVISIBLE);
        mRecyclerView2.setVisibility(View.INVISIBLE);
        mRecycler_toufa.setVisibility(View.VISIBLE);
        mRecycler_bao.setVisibility(View.INVISIBLE);
        mRecycler_xianglian.setVisibility(View.INVISIBLE);
        mRecycler_faqia.setVisibility(View.INVISIBLE);
        //布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler_toufa.setLayoutManager(layout);
        mHairAdapter = new HairAdapter(getActivity(), mHairList);
        mRecycler_toufa.setAdapter(mHairAdapter);
        mHairAdapter.setOnLockListener(new HairAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                if (isEnable) {
                    type = 4;
                    StoreDialog dialog = new StoreDialog(getActivity(), type, isCombo);
                    dialog.show();

                } else {
                    // Choosing a hair replaces the whole role image with a pre-drawn picture for
                    // that role and item, so a bag picked earlier is no longer shown; role 1 with
                    // position 4 shows role_two_hair_5.
                    if (role == 0) {
                        mIvRole.setImageResource(mHair_one[position]);
                    } else if (role == 1) {
                        mIvRole.setImageResource(mHair_two[position]);
                    } else if (role == 2) {
                        mIvRole.setImageResource(mHair_three[position]);
                    } else if (role == 3) {
                        mIvRole.setImageResource(mHair_four[position]);
                    }


                }
            }
        });

    }

    //更新包包Adapter
    public void setBaoAdapter() {
        mBaoList.clear();
        Img bao_img1 = new Img(R.drawable.choose_bao_one, false);
        Img bao_img2 = new Img(R.drawable.choose_bao_two, false);
        Img bao_img3 = new Img(R.drawable.choose_bao_three, false);
        Img bao_img4 = new Img(R.drawable.choose_bao_four, false);
        mBaoList.add(bao_img1);
        mBaoList.add(bao_img2);
        mBaoList.add(bao_img3);
        mBaoList.add(bao_img4);
        // this.bao_img4 is the field at position 4, distinct from the local bao_img4 at position
        // 3.
        mBaoList.add(this.bao_img4);

        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView1.setVisibility(View.INVISIBLE);
        mRecyclerView2.setVisibility(View.INVISIBLE);
        mRecycler_toufa.setVisibility(View.INVISIBLE);
        mRecycler_bao.setVisibility(View.VISIBLE);
        mRecycler_xianglian.setVisibility(View.INVISIBLE);
        mRecycler_faqia.setVisibility(View.INVISIBLE);
        //布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler_bao.setLayoutManager(layout);
        mBaoAdapter = new BaoAdapter(getActivity(), mBaoList);
        mRecycler_bao.setAdapter(mBaoAdapter);
        mBaoAdapter.setOnLockListener(new BaoAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                if (isEnable) {
                    type = 5;
                    StoreDialog dialog = new StoreDialog(getActivity(), type, isCombo);
                    dialog.show();

                } else {
                    // Same lookup as for hair: role 3 with position 0 shows role_four_bao_1, and a
                    // role outside 0 to 3 would leave the image unchanged.
                    if (role == 0) {
                        mIvRole.setImageResource(mBao_one[position]);
                    } else if (role == 1) {
                        mIvRole.setImageResource(mBao_two[position]);
                    } else if (role == 2) {
                        mIvRole.setImageResource(mBao_three[position]);
                    } else if (role == 3) {
                        mIvRole.setImageResource(mBao_four[position]);
                    }


                }
            }
        });

    }

    //项链
    public void setXiangLianAdapter() {
        mXiangLianList.clear();
        Img xianglian_img1 = new Img(R.drawable.choose_xianglian_1, false);
        Img xianglian_img2 = new Img(R.drawable.choose_xianglian_2, false);
        Img xianglian_img3 = new Img(R.drawable.choose_xianglian_3, false);
        Img xianglian_img4 = new Img(R.drawable.choose_xianglian_4, false);
        mXiangLianList.add(xianglian_img1);
        mXiangLianList.add(xianglian_img2);
        mXiangLianList.add(xianglian_img3);
        mXiangLianList.add(xianglian_img4);
        // xianglian_img_4, with the extra underscore, is the field at position 4; the local
        // xianglian_img4 above is the entry at position 3.
        mXiangLianList.add(xianglian_img_4);

        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView1.setVisibility(View.INVISIBLE);
        mRecyclerView2.setVisibility(View.INVISIBLE);
        mRecycler_toufa.setVisibility(View.INVISIBLE);
        mRecycler_bao.setVisibility(View.INVISIBLE);
        mRecycler_xianglian.setVisibility(View.VISIBLE);
        mRecycler_faqia.setVisibility(View.INVISIBLE);
        //布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler_xianglian.setLayoutManager(layout);
        mXiangLianAdapter = new XiangLianAdapter(getActivity(), mXiangLianList);
        mRecycler_xianglian.setAdapter(mXiangLianAdapter);
        mXiangLianAdapter.setOnLockListener(new XiangLianAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                if (isEnable) {
                    type = 6;
                    StoreDialog dialog = new StoreDialog(getActivity(), type, isCombo);
                    dialog.show();

                } else {
                    if (role == 0) {
                        mIvRole.setImageResource(mXiangLian_one[position]);
                    } else if (role == 1) {
                        mIvRole.setImageResource(mXiangLian_two[position]);
                    } else if (role == 2) {
                        mIvRole.setImageResource(mXiangLian_three[position]);
                    } else if (role == 3) {
                        mIvRole.setImageResource(mXiangLian_four[position]);
                    }

                }
            }
        });
    }

    //发卡
    public void setFaqiaAdapter() {
        mFaqiaList.clear();
        Img faqia_img1 = new Img(R.drawable.choose_faqia_1, false);
        Img faqia_img2 = new Img(R.drawable.choose_faqia_2, false);
        Img faqia_img3 = new Img(R.drawable.choose_faqia_3, false);
        Img faqia_img4 = new Img(R.drawable.choose_faqia_4, false);
        mFaqiaList.add(faqia_img1);
        mFaqiaList.add(faqia_img2);
        mFaqiaList.add(faqia_img3);
        mFaqiaList.add(faqia_img4);
        // this.faqia_img4 is the field at position 4, distinct from the local faqia_img4 at
        // position 3.
        mFaqiaList.add(this.faqia_img4);

        mRecyclerView.setVisibility(View.INVISIBLE);
        mRecyclerView1.setVisibility(View.INVISIBLE);
        mRecyclerView2.setVisibility(View.INVISIBLE);
        mRecycler_toufa.setVisibility(View.INVISIBLE);
        mRecycler_bao.setVisibility(View.INVISIBLE);
        mRecycler_xianglian.setVisibility(View.INVISIBLE);
        mRecycler_faqia.setVisibility(View.VISIBLE);
        //布局管理器
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler_faqia.setLayoutManager(layout);
        mFaqiaAdapter = new FaqiaAdapter(getActivity(), mFaqiaList);
        mRecycler_faqia.setAdapter(mFaqiaAdapter);
        mFaqiaAdapter.setOnLockListener(new FaqiaAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                if (isEnable) {
                    type = 7;
                    StoreDialog dialog = new StoreDialog(getActivity(), type, isCombo);
                    dialog.show();

                } else {
                    if (role == 0) {
                        mIvRole.setImageResource(mFaqia_one[position]);
                    } else if (role == 1) {
                        mIvRole.setImageResource(mFaqia_two[position]);
                    } else if (role == 2) {
                        mIvRole.setImageResource(mFaqia_three[position]);
                    } else if (role == 3) {
                        mIvRole.setImageResource(mFaqia_four[position]);
                    }
                }
            }
        });
    }

    //更新选择套餐的Adapter
    public void setComboAdapter() {
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView1.setVisibility(View.INVISIBLE);
        mRecyclerView2.setVisibility(View.INVISIBLE);
        mRecycler_toufa.setVisibility(View.INVISIBLE);
        mRecycler_bao.setVisibility(View.INVISIBLE);
        mRecycler_xianglian.setVisibility(View.INVISIBLE);
        mRecycler_faqia.setVisibility(View.INVISIBLE);
        // Only the listener is replaced here: the grid's data comes from updateCombo or
        // onGetMessage through SetCombo, so notifyDataSetChanged below only redraws what the
        // adapter already holds.
        mComboGridViewAdapter.setOnLockListener(new ComboGridViewAdapter.OnClickListener() {
            @Override
            public void onClick(int position, boolean isEnable) {
                // The store receives the combo position where other categories pass their type
                // code, and isCombo becomes 1, so onGetMessage later treats the event id as an
                // index into mSuitList.
                if (isEnable) {
                    type = 3;
                    isCombo = 1;
                    new StoreDialog(getActivity(), position, isCombo).show();

                } else {  //如果没锁住则设置图片
                    // position must fit the role's combo array: 0 to 4 for roles 0 and 1, and 0 to
                    // 9 for roles 2 and 3, which matches the suit counts updateCombo seeds.
                    if (role == 0) {
                        mIvRole.setImageResource(combo_one[position]);
                    } else if (role == 1) {
                        mIvRole.setImageResource(combo_two[position]);
                    } else if (role == 2) {
                        mIvRole.setImageResource(combo_three[position]);
                    } else if (role == 3) {
                        mIvRole.setImageResource(combo_four[position]);
                    }
                }
            }
        });
        mComboGridViewAdapter.notifyDataSetChanged();

    }

    /**
     * 更新套餐的方法
     */
    public void updateCombo(int role) {
        // Going from role 2 to role 0 runs insertDB, which deletes all rows and leaves five; going
        // from 0 to 2 runs insertDB1, which fills ten. Either branch rewrites the seed unLock
        // flags, so a combo change stored earlier is reset on every role pick.
        if (role == 0 || role == 1) {
            insertDB(); //第一套和第二套
            mSuitList = DbController.getInstance(getActivity()).searchAll();
            Log.e("debug", "suits.size() = " + mSuitList.size());
        } else {
            insertDB1(); //第三套第四套
            mSuitList = DbController.getInstance(getActivity()).searchAll();
            Log.e("debug", "suits.size() = " + mSuitList.size());
        }
        // The adapter and mSuitList get the same list from searchAll, which onGetMessage later
        // indexes by event id.
        mComboGridViewAdapter.SetCombo(mSuitList);
        mComboGridViewAdapter.notifyDataSetChanged();

    }

    /**
     * 插入数据库数据
     */
    private void insertDB1() {
        // No deleteAll here: insertOrReplace overwrites the rows with suit ids 1 to 5 and adds
        // ids 6 to 10, so the table ends up with 10 rows.
        mSuitList = new ArrayList<>();

        // Suits 1 to 3 are written with unLock false and suits 4 to 10 with true, and these values
        // overwrite whatever the rows held before.
        Suit s1 = new Suit();
        s1.setSuitId(1);
        s1.setUnLock(false);
        s1.setResId(R.drawable.suit_1);
        s1.setComboId(R.drawable.combo_1);
        mSuitList.add(s1);

        Suit s2 = new Suit();
        s2.setSuitId(2);
        s2.setUnLock(false);
        s2.setResId(R.drawable.suit_2);
        s2.setComboId(R.drawable.combo_2);
        mSuitList.add(s2);

        Suit s3 = new Suit();
        s3.setSuitId(3);
        s3.setUnLock(false);
        s3.setResId(R.drawable.suit_3);
        s3.setComboId(R.drawable.combo_3);
        mSuitList.add(s3);

        Suit s4 = new Suit();
        s4.setSuitId(4);
        s4.setUnLock(true);
        s4.setResId(R.drawable.suit_4);
        s4.setComboId(R.drawable.combo_4);
        mSuitList.add(s4);

        Suit s5 = new Suit();
        s5.setSuitId(5);
        s5.setUnLock(true);
        s5.setResId(R.drawable.suit_5);
        s5.setComboId(R.drawable.combo_5);
        mSuitList.add(s5);

        Suit s6 = new Suit();
        s6.setSuitId(6);
        s6.setUnLock(true);
        s6.setResId(R.drawable.suit_6);
        s6.setComboId(R.drawable.combo_6);
        mSuitList.add(s6);

        Suit s7 = new Suit();
        s7.setSuitId(7);
        s7.setUnLock(true);
        s7.setResId(R.drawable.suit_7);
        s7.setComboId(R.drawable.combo_7);
        mSuitList.add(s7);

        Suit s8 = new Suit();
        s8.setSuitId(8);
        s8.setUnLock(true);
        s8.setResId(R.drawable.suit_8);
        s8.setComboId(R.drawable.combo_8);
        mSuitList.add(s8);

        Suit s9 = new Suit();
        s9.setSuitId(9);
        s9.setUnLock(true);
        s9.setResId(R.drawable.suit_9);
        s9.setComboId(R.drawable.combo_9);
        mSuitList.add(s9);

        Suit s10 = new Suit();
        s10.setSuitId(10);
        s10.setUnLock(true);
        s10.setResId(R.drawable.suit_10);
        s10.setComboId(R.drawable.combo_10);
        mSuitList.add(s10);

        for (int i = 0; i < mSuitList.size(); i++) {
            DbController.getInstance(getActivity()).insertOrReplace(mSuitList.get(i));
        }
    }


    /**
     * 插入数据库数据
     */
    private void insertDB() {
        // Deleting first makes this a full reset: afterwards the table holds exactly suit ids 1 to
        // 5, three with unLock false and two with true.
        DbController.getInstance(getActivity()).deleteAll();
        mSuitList = new ArrayList<>();

        Suit s1 = new Suit();
        s1.setSuitId(1);
        s1.setUnLock(false);
        s1.setResId(R.drawable.suit_one);
        s1.setComboId(R.drawable.combo_one);
        mSuitList.add(s1);

        Suit s2 = new Suit();
        s2.setSuitId(2);
        s2.setUnLock(false);
        s2.setResId(R.drawable.suit_two);
        s2.setComboId(R.drawable.combo_two);
        mSuitList.add(s2);

        Suit s3 = new Suit();
        s3.setSuitId(3);
        s3.setUnLock(false);
        s3.setResId(R.drawable.suit_three);
        s3.setComboId(R.drawable.combo_three);
        mSuitList.add(s3);

        Suit s4 = new Suit();
        s4.setSuitId(4);
        s4.setUnLock(true);
        s4.setResId(R.drawable.suit_four);
        s4.setComboId(R.drawable.combo_four);
        mSuitList.add(s4);

        Suit s5 = new Suit();
        s5.setSuitId(5);
        s5.setUnLock(true);
        s5.setResId(R.drawable.suit_five);
        s5.setComboId(R.drawable.combo_five);
        mSuitList.add(s5);

        for (int i = 0; i < mSuitList.size(); i++) {
            DbController.getInstance(getActivity()).insertOrReplace(mSuitList.get(i));
        }


    }

    /**
     * 解锁事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LockEvent event) {
        // ThreadMode.MAIN makes EventBus deliver on the main thread, so this handler can touch
        // views and adapters directly.
        Log.e("debug", "getId=" + event.getIsCombo());
        if (event.getIsCombo() == 1) { //如果是套餐
            Log.e("debug", "onGetMessage = " + event.getId());
            // For combos the event id is a list index, not a suit id: while mSuitList is still the
            // seed list from onCreateView, id 0 selects suit 1. The chosen suit is written back
            // with unLock false.
            Suit suit = mSuitList.get(event.getId());
            suit.setUnLock(false);
            DbController.getInstance(getActivity()).insertOrReplace(suit);
            // The old list is emptied in place and replaced by what searchAll returns; SetCombo
            // below passes that new list to the grid.
            mSuitList.clear();
            mSuitList = DbController.getInstance(getActivity()).searchAll();
            // Back to 0 so the next non-combo dialog is opened with isCombo 0 again.
            isCombo = 0;
            mComboGridViewAdapter.SetCombo(mSuitList);
            mComboGridViewAdapter.notifyDataSetChanged();
        } else {
            // Other ids are the type codes set before the store opened. Each branch removes the
            // field entry by reference and appends a copy made with false, so the entry stays
            // last; id 7, for example, replaces the fifth faqia entry at position 4.
            if (event.getId() == 7) {//如果是发卡
                Log.e("debug", "getId" + event.getId());
                mFaqiaList.remove(faqia_img4);
                faqia_img4 = new Img(R.drawable.choose_faqia_5, false);
                mFaqiaList.add(faqia_img4);
                mFaqiaAdapter.SetBg(mFaqiaList);
                mFaqiaAdapter.notifyDataSetChanged();
            } else if (event.getId() == 0) {
                mBkList.remove(img3);
                img3 = new Img(R.drawable.choose_bg_four, false);
                mBkList.add(img3);
                mBkAdapter.SetBg(mBkList);
                mBkAdapter.notifyDataSetChanged();
            } else if (event.getId() == 1) {
                Log.e("debug", event.getId() + "------------------");
                mRoleList.remove(role_img3);
                role_img3 = new Img(R.drawable.choose_role_four, false);
                mRoleList.add(role_img3);
                mRoleAdapter.SetBg(mRoleList);

                mRoleAdapter.notifyDataSetChanged();
            } else if (event.getId() == 4) {
                mHairList.remove(hair_img4);
                hair_img4 = new Img(R.drawable.choose_hair_five, false);
                mHairList.add(hair_img4);
                mHairAdapter.SetBg(mHairList);

                mHairAdapter.notifyDataSetChanged();
            } else if (event.getId() == 5) {
                mBaoList.remove(bao_img4);
                bao_img4 = new Img(R.drawable.choose_bao_five, false);
                mBaoList.add(bao_img4);
                mBaoAdapter.SetBg(mBaoList);

                mBaoAdapter.notifyDataSetChanged();
            } else if (event.getId() == 6) {
                mXiangLianList.remove(xianglian_img_4);
                xianglian_img_4 = new Img(R.drawable.choose_xianglian_5, false);
                mXiangLianList.add(xianglian_img_4);
                mXiangLianAdapter.SetBg(mXiangLianList);

                mXiangLianAdapter.notifyDataSetChanged();
            }
            // Runs after every non-combo event, including ids that match no branch, such as 2 or
            // 3.
            mComboGridViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 生成图片
     */
    public Bitmap viewConversionBitmap(View v) {
        // Reads the current size, so v must already be laid out; Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is zero.
        int width = v.getWidth();
        int height = v.getHeight();
        int statusBarHeight = Tool.dip2px(getActivity(), 160);//定值
        // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 view needs 1080 times 1920 times
        // 4, or 8,294,400 bytes.
        Bitmap bmp1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp1);
        // Filled white first, so transparent parts of the view come out white rather than clear.
        c.drawColor(Color.WHITE);    //白色
        // Width and height stay the same, since right minus left is width and bottom minus top is
        // height; v moves down by the offset inside its parent, but draw still paints from the
        // canvas origin. The bitmap content is therefore not shifted, and the new position lasts
        // until the parent lays v out again.
        v.layout(0, statusBarHeight, width, height + statusBarHeight);
        v.draw(c);
        return bmp1;
    }

    //注销绑定
    @Override
    public void onDestroyView() {
        // Matches the register call in onCreateView, so no LockEvent reaches this fragment once
        // its view is destroyed.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Layout resource reported through the BaseFragment hook; onCreateView takes its root from
     * super.onCreateView and looks up every view id in it.
     */
    @Override
    public int getContentId() {
        return R.layout.fragment_one;
    }
}
