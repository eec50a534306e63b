// Stand-in for the library type that MultiTypeHandler kind 10 is made from (the library is not identified).
package handles;

public interface Handle {
}
