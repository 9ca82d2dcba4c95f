package app.picture.config;

/**
 * The album page's style, held by PictureConfig beside the other styles; nothing sets a field.
 */
public class AlbumStyle {
}
