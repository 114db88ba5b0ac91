/*
 * Pool settings: id, minimum bet and its currency. There are no setters, so the test fills them
 * from JSON through Gson.
 */
package com.renbevia.models.jackpot;

import java.math.BigDecimal;

public class JackpotPoolMetadata {

    private long poolId;
    private BigDecimal minBetAmount;
    private String currency;

    public long getPoolId() {
        return poolId;
    }

    public BigDecimal getMinBetAmount() {
        return minBetAmount;
    }

    public String getCurrency() {
        return currency;
    }
}
