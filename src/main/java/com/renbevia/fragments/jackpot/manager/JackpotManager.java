/*
 * Keeps jackpot pool metadata in a static map keyed by pool id, shared by the whole process. Each
 * set call overwrites entries with the same id, so the last duplicate wins, and never removes the
 * other entries.
 */
package com.renbevia.fragments.jackpot.manager;

import com.renbevia.models.jackpot.JackpotPoolMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class JackpotManager {

    private static final Map<Long, JackpotPoolMetadata> metadataByPoolId = new HashMap<>();

    // The jackpot feed, not held here, hands the metadata over here
    public static void setJackpotPoolMetadata(List<JackpotPoolMetadata> metadataList) {
        metadataList.forEach(metadata -> metadataByPoolId.put(metadata.getPoolId(), metadata));
    }

    public static JackpotPoolMetadata getJackpotPoolMetadata(long poolId) {
        // Returns null for an id never set.
        return metadataByPoolId.get(poolId);
    }
}
