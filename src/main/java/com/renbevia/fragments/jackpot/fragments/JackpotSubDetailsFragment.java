/*
 * Shows the winner statistics of one jackpot pool on a detail screen. newInstance serializes the
 * pool to JSON with Gson and stores it with a currency code in the fragment arguments.
 * onCreateView binds the views, wires the back button, restores both values and then fills the
 * text views. The biggest win, the last win and the total won are rounded, formatted through
 * StringUtil and suffixed with the argument currency, while the minimum qualifying bet uses the
 * currency from the pool metadata held by JackpotManager.
 */
package com.renbevia.fragments.jackpot.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renbevia.R;
import com.renbevia.fragments.base.CasinoBaseFragment;
import com.renbevia.fragments.jackpot.manager.JackpotManager;
import com.renbevia.models.jackpot.JackpotPoolMetadata;
import com.renbevia.models.jackpot.PoolList;
import com.renbevia.utils.DateParser;
import com.renbevia.utils.string.StringUtil;

import java.util.Objects;

public final class JackpotSubDetailsFragment extends CasinoBaseFragment {

    private TextView jackpotName;
    private TextView largestDisplayName;
    private TextView largestAmount;
    private TextView largestDate;
    private TextView lastDisplayName;
    private TextView lastAmount;
    private TextView lastDate;
    private TextView numberOfWinnersCount;
    private TextView numberOfWinnersTotallyWin;
    private TextView minQualifyingBet;
    private PoolList poolList;
    private String currency;
    private ImageView ivBack;

    /**
     * Carries the pool as a JSON string so the arguments hold only strings; onCreateView parses it
     * back into a PoolList with Gson.
     */
    public static JackpotSubDetailsFragment newInstance(PoolList poolList, String currency) {
        JackpotSubDetailsFragment fragment = new JackpotSubDetailsFragment();
        Bundle args = new Bundle();
        args.putString("poolList", new Gson().toJson(poolList));
        args.putString("currency", currency);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jackpot_sub_details, container, false);
        initFindViews(view);
        ivBack.setOnClickListener(view1 -> goBack());
        // Precondition: the fragment was built through newInstance, because the pool and currency
        // are read only from its arguments.
        poolList = new Gson().fromJson(getArguments().getString("poolList"), PoolList.class);
        currency = getArguments().getString("currency");
        // Runs last because drawing needs both the views found by initFindViews and the fields
        // restored just above.
        drawJackpotWinnersData();
        return view;
    }

    private void initFindViews(View view) {
        jackpotName = view.findViewById(R.id.jackpot_name);
        largestDisplayName = view.findViewById(R.id.largest_display_name);
        largestAmount = view.findViewById(R.id.largest_amount);
        largestDate = view.findViewById(R.id.largest_date);
        lastDisplayName = view.findViewById(R.id.last_display_name);
        lastAmount = view.findViewById(R.id.last_amount);
        lastDate = view.findViewById(R.id.last_date);
        numberOfWinnersCount = view.findViewById(R.id.number_of_winners_count);
        numberOfWinnersTotallyWin = view.findViewById(R.id.number_of_winners_totally_won);
        minQualifyingBet = view.findViewById(R.id.min_qualifying_bet);
        ivBack = view.findViewById(R.id.iv_back);
    }

    private void drawJackpotWinnersData() {
        // When isNull reports the pool as missing, no view is set and each one keeps what the
        // layout gives it.
        if (!isNull(poolList)) {
            jackpotName.setText(poolList.getDisplayName());
            largestDisplayName.setText(poolList.getJackPotPoolStat().getBiggestJackpotWin().getGameName());
            // The text is the rounded, StringUtil-formatted amount, one space, and the currency
            // passed to newInstance; the last-win and total-won lines below follow the same
            // pattern.
            largestAmount.setText(StringUtil.numberWithDots(StringUtil.roundNumber(poolList.getJackPotPoolStat().getBiggestJackpotWin().getAmount().doubleValue())).concat(" ").concat(currency));
            largestDate.setText(DateParser.dateFormatter(poolList.getJackPotPoolStat().getBiggestJackpotWin().getCreationDate(), false));
            lastDisplayName.setText(poolList.getJackPotPoolStat().getLastJackPotWin().getGameName());
            lastAmount.setText(StringUtil.numberWithDots(StringUtil.roundNumber(poolList.getJackPotPoolStat().getLastJackPotWin().getAmount().doubleValue())).concat(" ").concat(currency));
            lastDate.setText(DateParser.dateFormatter(poolList.getJackPotPoolStat().getLastJackPotWin().getCreationDate(), false));
            // The win count is shown as a plain number, without the rounding and formatting
            // applied to the amounts.
            numberOfWinnersCount.setText(String.valueOf(poolList.getTotalWinCount()));
            numberOfWinnersTotallyWin.setText(StringUtil.numberWithDots(StringUtil.roundNumber(poolList.getTotalWinAmount().doubleValue())).concat(" ").concat(currency));

            // Metadata is looked up by pool id; requireNonNull makes a missing entry throw
            // NullPointerException during onCreateView instead of leaving the field blank.
            JackpotPoolMetadata jackpotPoolMetadata = JackpotManager.getJackpotPoolMetadata(poolList.getId());
            // The minimum bet is neither rounded nor formatted, and its currency comes from the
            // metadata rather than from the fragment arguments.
            minQualifyingBet.setText(String.valueOf(Objects.requireNonNull(jackpotPoolMetadata).getMinBetAmount()).concat(" ").concat(jackpotPoolMetadata.getCurrency()));
        }
    }
}
