/*
 * Robolectric tests of the game web screen's URL and messages, the jackpot details texts, and the
 * back button. receive builds a fresh WonderCardsWebViewActivity and requires it to accept one
 * message. showDetails adds JackpotSubDetailsFragment to a bare activity. shownTexts joins the
 * texts after the first child of jackpot_name's parent row. DataController and JackpotManager hold
 * static state shared across tests.
 */
package com.renbevia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renbevia.controllers.data.DataController;
import com.renbevia.fragments.jackpot.fragments.JackpotSubDetailsFragment;
import com.renbevia.fragments.jackpot.manager.JackpotManager;
import com.renbevia.game.wondercards.WonderCardsWebViewActivity;
import com.renbevia.models.jackpot.JackpotPoolMetadata;
import com.renbevia.models.jackpot.PoolList;
import com.renbevia.models.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppPartTest {

    private WonderCardsWebViewActivity receive(String message) {
        WonderCardsWebViewActivity activity = Robolectric.buildActivity(WonderCardsWebViewActivity.class).setup().get();
        assertTrue(activity.receiveMessage(message));
        return activity;
    }

    private void assertClosedWith(Activity activity, int resultCode, String key, String value) {
        assertTrue(activity.isFinishing());
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        assertEquals(value, shadowOf(activity).getResultIntent().getStringExtra(key));
    }

    private Activity showDetails(PoolList pool) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, JackpotSubDetailsFragment.newInstance(pool, "EUR")).commitNow();
        return activity;
    }

    private String shownTexts(Activity activity) {
        ViewGroup rows = (ViewGroup) activity.findViewById(R.id.jackpot_name).getParent();
        String shown = "";
        // Index 0 is skipped. Every later child is cast to TextView and followed by a bar, so ten
        // bars mean ten rows.
        for (int i = 1; i < rows.getChildCount(); i++) {
            shown += ((TextView) rows.getChildAt(i)).getText() + "|";
        }
        return shown;
    }

    @Test
    public void gamePageGetsTokenOnlyForSignedInUser() {
        WonderCardsWebViewActivity activity = receive("{'action':'other'}");
        WebView webView = (WebView) shadowOf(activity).getContentView();
        String url = "http://localhost:8080/wondercards/?langId=en&isAndroidApp=true&partnerId=1&SourceId=1&source=android";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertSame(activity, shadowOf(webView).getJavascriptInterface("Android"));

        // Signing in with token abc must add it as the token parameter of the next activity's URL.
        DataController.getInstance().setUser(new Gson().fromJson("{'userAuthToken':'abc'}", User.class));
        webView = (WebView) shadowOf(receive("{'action':'other'}")).getContentView();
        // Cleared before the assert, so a failing check does not leave other tests signed in.
        DataController.getInstance().setUser(null);
        assertEquals(url + "&token=abc", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void openGameReturnsGameIdAndCloses() {
        // Closes with 310 and the gameId only when both the openGame action and a gameId are
        // present.
        assertClosedWith(receive("{'action':'openGame','gameId':'42'}"), 310, "gameId", "42");
        assertFalse(receive("{'action':'openGame'}").isFinishing());
        assertFalse(receive("{'action':'other','gameId':'42'}").isFinishing());
    }

    @Test
    public void openPromotionReturnsPromoIdOrEmptyAndCloses() {
        assertClosedWith(receive("{'action':'openPromotion','promoId':'7'}"), 311, "promoId", "7");
        // A missing promoId still closes, with an empty string rather than null.
        assertClosedWith(receive("{'action':'openPromotion'}"), 311, "promoId", "");
    }

    @Test
    public void jackpotDetailsShowPoolWinnersOrNothing() {
        // Pool id 4294967301 exceeds the int range, so the long key must survive to the lookup
        // that yields 0.5 USD.
        JackpotManager.setJackpotPoolMetadata(Arrays.asList(new Gson().fromJson("[{'poolId':4294967301,'minBetAmount':0.5,'currency':'USD'}]", JackpotPoolMetadata[].class)));
        PoolList pool = new Gson().fromJson("{'id':4294967301,'displayName':'Mega','totalWinCount':3,'totalWinAmount':1234567.5,'jackPotPoolStat':{"
                + "'biggestJackpotWin':{'gameName':'Book','amount':1249.6,'creationDate':'2024-03-05T14:07:00'},"
                + "'lastJackPotWin':{'gameName':'Star','amount':999.4,'creationDate':'2024-11-20T09:00:00'}}}", PoolList.class);
        // Amounts are rounded, then dot-grouped, with the EUR passed to newInstance: 1249.6 gives
        // 1.250, 999.4 gives 999, 1234567.5 gives 1.234.568. The minimum bet keeps its decimals.
        assertEquals("Mega|Book|1.250 EUR|05.03.2024|Star|999 EUR|20.11.2024|3|1.234.568 EUR|0.5 USD|", shownTexts(showDetails(pool)));
        // A null pool still shows every row, all empty.
        assertEquals("||||||||||", shownTexts(showDetails(null)));
    }

    @Test
    public void backPopsStackedDetailsOrClosesScreen() {
        Activity activity = showDetails(null);
        // Pushes one empty back-stack entry, so the first click pops it and stays, and the second
        // finds none and finishes.
        activity.getFragmentManager().beginTransaction().addToBackStack(null).commit();
        activity.findViewById(R.id.iv_back).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
