/*
 * Exception for data source failures, with constructors for a message, a message with a cause, or
 * a cause alone, each handed to MediaIoException.
 */
package unnamed;

public final class DataSourceException extends MediaIoException
{
    public DataSourceException(final String s) {
        super(s);
    }
    
    public DataSourceException(final String s, final Throwable t) {
        super(s, t);
    }
    
    public DataSourceException(final Throwable t) {
        super(t);
    }
}
