package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tags a JUnit test method of a spec checker with the place it takes in the grade, the points
 * it is worth and the message that a student is shown when it fails.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {

	/**
	 * Where the test runs and is reported; lower comes first.
	 */
	int order();

	/**
	 * The points earned when the test passes. A test that only explains a failure scores nothing.
	 */
	int nPoints() default 0;

	/**
	 * The message reported when the test fails.
	 */
	String msg();
}
