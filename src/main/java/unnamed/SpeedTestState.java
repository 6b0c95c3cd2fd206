/*
 * Empty class with no fields or methods; it adds no behaviour.
 */
package unnamed;

public class SpeedTestState {
}
