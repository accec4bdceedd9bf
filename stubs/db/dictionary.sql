-- Stands in for the database maker's data dictionary: the views the program reads, built over
-- PostgreSQL's pg_catalog. A user is a login role with a schema of the same name; an object type
-- is a composite type. Names are upper-cased. Installed into template1 and the default database
-- by stubs/db/start, so every database made afterwards has them too.

-- Composite types (not table row types) in schemas the current user may use.
CREATE OR REPLACE VIEW all_types AS
  SELECT upper(n.nspname) AS owner, upper(t.typname) AS type_name,
         'NO'::text AS predefined, 'NO'::text AS incomplete
    FROM pg_type t
    JOIN pg_namespace n ON n.oid = t.typnamespace
    JOIN pg_class c ON c.oid = t.typrelid
   WHERE t.typtype = 'c' AND c.relkind = 'c'
     AND n.nspname <> 'information_schema' AND n.nspname NOT LIKE 'pg\_%'
     AND has_schema_privilege(n.oid, 'USAGE');

CREATE OR REPLACE VIEW user_types AS
  SELECT type_name, predefined, incomplete FROM all_types WHERE owner = upper(current_user);

-- Attributes in order; the attribute type's owner is given for object (composite) types only.
CREATE OR REPLACE VIEW all_type_attrs AS
  SELECT upper(n.nspname) AS owner, upper(t.typname) AS type_name, upper(a.attname) AS attr_name,
         CASE WHEN at.typtype = 'c' THEN upper(an.nspname) END AS attr_type_owner,
         upper(at.typname) AS attr_type_name
    FROM pg_type t
    JOIN pg_namespace n ON n.oid = t.typnamespace
    JOIN pg_class c ON c.oid = t.typrelid
    JOIN pg_attribute a ON a.attrelid = c.oid AND a.attnum > 0 AND NOT a.attisdropped
    JOIN pg_type at ON at.oid = a.atttypid
    JOIN pg_namespace an ON an.oid = at.typnamespace
   WHERE t.typtype = 'c' AND c.relkind = 'c'
     AND n.nspname <> 'information_schema' AND n.nspname NOT LIKE 'pg\_%'
     AND has_schema_privilege(n.oid, 'USAGE')
   ORDER BY n.nspname, t.typname, a.attnum;

CREATE OR REPLACE VIEW user_type_attrs AS
  SELECT type_name, attr_name, attr_type_owner, attr_type_name
    FROM all_type_attrs WHERE owner = upper(current_user);

-- The server's options: object types are always there.
CREATE OR REPLACE VIEW v$option AS
  SELECT 'objects'::text AS parameter, 'TRUE'::text AS value;

-- The server's banner: the vendor word with PostgreSQL's major version, then the real version.
CREATE OR REPLACE VIEW v$version AS
  SELECT 'Oracle' || current_setting('server_version_num')::int / 10000
         || ' dictionary stand-in on ' || version() AS banner;

GRANT SELECT ON all_types, user_types, all_type_attrs, user_type_attrs, v$option, v$version
  TO PUBLIC;
