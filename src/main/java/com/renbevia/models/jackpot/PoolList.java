/*
 * Jackpot pool summary with display name, total win count and amount, and nested stats for the
 * biggest and the last win. Each win carries a game name, an amount and a creation date string.
 * All fields are getter-only and are filled by Gson in the test, so field names must match the
 * JSON keys.
 */
package com.renbevia.models.jackpot;

import java.math.BigDecimal;

public class PoolList {

    /**
     * A boxed Long, so a missing id stays null, unlike the primitive win count, which defaults to
     * 0.
     */
    private Long id;
    private String displayName;
    private JackPotPoolStat jackPotPoolStat;
    private int totalWinCount;
    private BigDecimal totalWinAmount;

    public Long getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public JackPotPoolStat getJackPotPoolStat() {
        return jackPotPoolStat;
    }

    public int getTotalWinCount() {
        return totalWinCount;
    }

    public BigDecimal getTotalWinAmount() {
        return totalWinAmount;
    }

    public static class JackPotPoolStat {

        private JackpotWin biggestJackpotWin;
        private JackpotWin lastJackPotWin;

        public JackpotWin getBiggestJackpotWin() {
            return biggestJackpotWin;
        }

        public JackpotWin getLastJackPotWin() {
            return lastJackPotWin;
        }
    }

    public static class JackpotWin {

        private String gameName;
        private BigDecimal amount;
        private String creationDate;

        public String getGameName() {
            return gameName;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public String getCreationDate() {
            return creationDate;
        }
    }
}
