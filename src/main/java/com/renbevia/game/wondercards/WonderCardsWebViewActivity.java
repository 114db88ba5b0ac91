/*
 * Hosts the Wonder Cards web game and relays its page messages back to the app. getGameWebViewUrl
 * builds the start URL from configured values, the locale and, for a logged-in casino user, the
 * auth token. receiveMessage is called from the page's JavaScript and dispatches on the "action"
 * field: openGame returns the game id to the calling screen, and openPromotion passes the promo id
 * to onPromoClicked. The loader and logout callbacks do nothing here.
 */
package com.renbevia.game.wondercards;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.renbevia.common.UserCommonManager;
import com.renbevia.common.commonModel.UserCommonType;
import com.renbevia.config.ConfigUtil;
import com.renbevia.controllers.data.DataController;
import com.renbevia.game.BaseGameWebViewActivity;
import com.renbevia.game.enums.GameTypeEnum;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;

public class WonderCardsWebViewActivity extends BaseGameWebViewActivity {

    @Override
    public String getGameWebViewUrl() {
        String url = "";
        try {
            // "langId=" is appended straight after the configured base URL, so that value must
            // already end in a query separator.
            url = ConfigUtil.get("wonder_cards_base_url").concat("langId=").concat(getLocalePref()).concat("&isAndroidApp=").concat("true")
                    .concat("&partnerId=").concat(ConfigUtil.get("site_id"))
                    .concat("&SourceId=").concat(String.valueOf(GameTypeEnum.WONDER_CARDS.getType()))
                    .concat("&source=").concat(ConfigUtil.get("source"));
            // Guests get the URL without a token; only a logged-in casino user gets "&token=".
            if (UserCommonManager.isUserLoggedIn(this, UserCommonType.Casino)) {
                url = url.concat("&token=").concat(DataController.getInstance().getUser().getUserAuthToken());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return url;
    }

    @JavascriptInterface
    @Override
    public boolean receiveMessage(String data) {
        JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
        // Actions other than the two cases are ignored, and the method returns true for every
        // message that reaches the end.
        switch (jsonObject.get("action").getAsString()) {
            case "openGame":
                // An openGame message without "gameId" does nothing, while openPromotion without
                // "promoId" still calls onPromoClicked with an empty string.
                if(jsonObject.has("gameId")) {
                    onGameClicked(jsonObject.get("gameId").getAsString());
                }
                break;
            case "openPromotion":
                if (jsonObject.has("promoId")){
                    onPromoClicked(jsonObject.get("promoId").getAsString());
                } else {
                    onPromoClicked("");
                }
                break;
        }
        return true;
    }


    @Override
    public void showLoader() {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public void logout() {

    }

    @Override
    public void logoutError() {

    }

    // Returns the selected game id to the calling screen and closes this one
    private void onGameClicked(String gameId){
        Intent intent = new Intent();
        intent.putExtra("gameId", gameId);
        // The calling screen reads the id from the "gameId" extra under result code 310.
        setResult(310, intent);
        finish();
    }
}
