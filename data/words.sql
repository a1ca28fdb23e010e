-- The dictionary shipped as src/main/assets/words.db:
--   sqlite3 src/main/assets/words.db < data/words.sql
-- Type 1 = French headword, 2 = Spanish headword. No room_master_table, so Room validates the
-- table against the Word entity when it first opens the copy.
PRAGMA user_version = 1;
CREATE TABLE `words` (`Id` INTEGER NOT NULL, `Word` TEXT, `Text` TEXT, `Type` INTEGER, `IsFav` INTEGER, `Seen` TEXT, PRIMARY KEY(`Id`));
INSERT INTO words (Id, Word, Text, Type) VALUES
(1, 'bonjour', '<b>hola, buenos días</b><br><i>Bonjour, madame !</i> — ¡Buenos días, señora!', 1),
(2, 'bonsoir', '<b>buenas tardes, buenas noches</b><br><i>Bonsoir à tous.</i> — Buenas noches a todos.', 1),
(3, 'chat', '<b>gato</b> (m)<br><i>Le chat dort.</i> — El gato duerme.', 1),
(4, 'chien', '<b>perro</b> (m)<br><i>Le chien aboie.</i> — El perro ladra.', 1),
(5, 'maison', '<b>casa</b> (f)<br><i>Une grande maison.</i> — Una casa grande.', 1),
(6, 'merci', '<b>gracias</b><br><i>Merci beaucoup !</i> — ¡Muchas gracias!', 1),
(7, 'livre', '<b>libro</b> (m)<br><i>Je lis un livre.</i> — Leo un libro.', 1),
(8, 'hola', '<b>bonjour, salut</b><br><i>¡Hola, Pedro!</i> — Salut, Pedro !', 2),
(9, 'hoja', '<b>feuille</b> (f)<br><i>Una hoja de papel.</i> — Une feuille de papier.', 2),
(10, 'casa', '<b>maison</b> (f)<br><i>Mi casa es pequeña.</i> — Ma maison est petite.', 2),
(11, 'perro', '<b>chien</b> (m)<br><i>El perro corre.</i> — Le chien court.', 2),
(12, 'gato', '<b>chat</b> (m)<br><i>Tengo un gato.</i> — J''ai un chat.', 2),
(13, 'gracias', '<b>merci</b><br><i>Gracias por todo.</i> — Merci pour tout.', 2),
(14, 'libro', '<b>livre</b> (m)<br><i>Un libro nuevo.</i> — Un nouveau livre.', 2);
