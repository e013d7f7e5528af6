// Stand-in for the minified name of commonmark's container block parsers (the document's own
// parser): the block parsers that hold other blocks.
package Z6;

public abstract class c_2 extends e7.a_2 {
}
