package imagebackground

/**
 * A background the fit screen draws behind the photo: blur, single colour, colour, gradient or
 * texture.
 */
interface BackgroundModel
