package de.zendenia.tellero.app.util;

import java.util.Random;

public class RandomUtil {

    /**
     * Shared seeded instance for the whole process.
     */
    private static final Random RANDOM = new Random(System.currentTimeMillis());

    /**
     * @return true with a probability of the given percentage
     * @param percent from 1 .. 100
     */
    public static boolean isIn(final int percent) {
        // nextInt(100) + 1 gives 1..100. With percent 25, only 1..25 pass: 25%. Values ≤ 0 never
        // pass; values ≥ 100 always pass.
        return RANDOM.nextInt(100) + 1 <= percent;
    }

    public static int random() {
        return RANDOM.nextInt(100) + 1;
    }
}
