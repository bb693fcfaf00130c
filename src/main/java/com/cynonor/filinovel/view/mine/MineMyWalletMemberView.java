/*
 * Wallet panel showing coin and bonus balances with a recharge button. The recharge button calls
 * onRechargeClick. The wallet label and the bonus and coin areas all call onMyWalletClick, so
 * three views lead to one callback. Balances arrive as strings through setWalletValues, and
 * nothing here parses or formats them.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewMineWalletMemberLayoutBinding;

public class MineMyWalletMemberView extends ConstraintLayout implements View.OnClickListener {
    public ViewMineWalletMemberLayoutBinding binding;

    /**
     * These callbacks fire on every tap, with no fast-repeat check like the one MineFansView
     * applies.
     */
    public interface MineMyWalletViewListener {
        void onRechargeClick();
        void onMyWalletClick();
    }

    public MineMyWalletViewListener listener;

    public MineMyWalletMemberView(Context context) {
        super(context);

    }

    public MineMyWalletMemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Full width with wrap-content height, applied before inflation; unlike MineFansView, no
        // fixed height is set.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        // attachToRoot is true, so the inflated views become children of this layout, and binding
        // exists once init returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_mine_wallet_member_layout, this, true);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.walletRechargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onRechargeClick();
                }
            }
        });
        binding.tvMyWallet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onMyWalletClick();
                }
            }
        });
        // The bonus and coin areas reuse the wallet callback, so the listener cannot tell which of
        // the three views was tapped.
        binding.bonusLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onMyWalletClick();
                }
            }
        });
        binding.coinsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onMyWalletClick();
                }
            }
        });
    }

    public void setMineMyWalletViewListener(MineMyWalletViewListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty balances show "0" instead of keeping old text, unlike MineFansView.setCounts.
     * For example, (null, "15") shows coins 0 and bonus 15.
     */
    public void setWalletValues(String coinBalance,String bonusBalance) {
        if (TextUtils.isEmpty(coinBalance)) {
            binding.walletTvCoins.setText("0");
        }else {
            binding.walletTvCoins.setText(coinBalance);
        }
        if (TextUtils.isEmpty(bonusBalance)) {
            binding.walletTvBonus.setText("0");
        }else {
            binding.walletTvBonus.setText(bonusBalance);
        }

    }
    public void setMemberLayoutVisbility(int visible){
    }

    @Override
    public void onClick(View v) {

    }
}
