/*
 * Contract for a configurable stage that hands out input and output objects.
 */
package unnamed;

public interface DataBuffer {
    void configure(InputConfig configuration);

    Object dequeueInput();

    Object dequeueOutput();

    void flush();

    void release();

    void setPositionUs(long positionUs);
}
