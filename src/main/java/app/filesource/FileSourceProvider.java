/*
 * Each createSource call builds a new UrlInfoParser and returns it as a FileSource; INSTANCE is
 * the shared provider.
 */
package app.filesource;

public final class FileSourceProvider
{
    public static final FileSourceProvider INSTANCE = new FileSourceProvider();

    public FileSource createSource()
    {
        return new UrlInfoParser();
    }
}
