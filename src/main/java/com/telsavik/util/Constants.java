package com.telsavik.util;

/**
 * 定数
 * クラス定数 . 定数のみにより構成する。
 */
public class Constants {

    /**
     * ストレッチ回数
     */
    public static final int STRETCH_COUNT = 10000;

    /**
     * クラスがインスタンスされることを阻止
     */
    private Constants() {
    }

}
