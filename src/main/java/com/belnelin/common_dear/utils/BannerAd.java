package com.belnelin.common_dear.utils;

/**
 * Placeholder rows for BaseRcAdapter: the same factory as EntityFactory, under another name.
 */
public class BannerAd extends EntityFactory {
}
