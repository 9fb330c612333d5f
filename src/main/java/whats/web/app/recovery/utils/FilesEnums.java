/*
 * Lists the media categories as bare constants with no fields.
 */
package whats.web.app.recovery.utils;

public enum FilesEnums {
    IMAGE,
    VIDEO,
    VOICE_NOTES,
    AUDIO,
    DOCUMENTS,
    PROFILE,
    WALLPAPER,
}
