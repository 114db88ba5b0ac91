/*
 * Game kinds with numeric type codes; WONDER_CARDS has code 1.
 */
package com.renbevia.game.enums;

public enum GameTypeEnum {
    WONDER_CARDS(1);

    private final int type;

    GameTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
