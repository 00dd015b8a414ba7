package unnamed;

/** Stands in for a push SDK model store whose models are replaced by id (under this version's name). */
public class ItemStore extends Node2 {
}
