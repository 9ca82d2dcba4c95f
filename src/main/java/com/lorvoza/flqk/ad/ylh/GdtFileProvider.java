/*
 * Subclasses FileProvider without changes, giving the ylh package its own provider class to
 * declare.
 */
package com.lorvoza.flqk.ad.ylh;

import androidx.core.content.FileProvider;

public class GdtFileProvider extends FileProvider {
}
